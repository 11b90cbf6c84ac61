// Stand-in for Oracle Help for Java's oracle.help.library.helpset.HelpSet, which hands the work on
// to JavaHelp: it reads a help set in the JavaHelp format and throws when it can't be read.
package oracle.help.library.helpset;

import java.net.URL;

import oracle.help.library.Book;

public class HelpSet extends javax.help.HelpSet implements Book {

    // Reads the .hs file at that URL.
    public HelpSet( URL a_url ) throws Exception {
        super( HelpSet.class.getClassLoader(), a_url );
    }

    // Reads the named .hs file as a resource beside that class.
    public HelpSet( Class a_cls, String a_strName ) throws Exception {
        super( a_cls.getClassLoader(), a_cls.getResource( a_strName ) );
    }
}
