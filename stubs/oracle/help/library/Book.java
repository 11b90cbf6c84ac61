// Stand-in for Oracle Help for Java's oracle.help.library.Book, which hands the work on to JavaHelp:
// the type of a book that Help.addBook takes.
package oracle.help.library;

public interface Book {
}
