// Stand-in for Oracle Help for Java's oracle.help.Help, which hands the work on to JavaHelp:
// the navigator window is a JFrame holding a javax.help.JHelp (contents tree and topic pane).
package oracle.help;

import javax.help.BadIDException;
import javax.help.JHelp;
import javax.swing.JFrame;

import oracle.help.library.Book;
import oracle.help.library.helpset.HelpSet;

public class Help {

    private HelpSet m_helpSet;
    private JHelp m_jHelp;

    // The browser class and the flags are not kept: JavaHelp's own viewer shows the topics.
    public Help( Class a_clsBrowser, boolean a_b1, boolean a_b2, boolean a_b3 ){
    }

    public void addBook( Book a_book ){
        m_helpSet = (HelpSet)a_book;
    }

    // Opens the window on the help set's home topic; closing it ends the program.
    public void showNavigatorWindow(){
        JFrame frame = new JFrame( m_helpSet.getTitle() );
        m_jHelp = new JHelp( m_helpSet );
        frame.getContentPane().add( m_jHelp );
        frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
        frame.setSize( 800, 600 );
        frame.setVisible( true );
    }

    // Shows that topic in the window; an id the map lacks leaves it on the home topic.
    public void showTopic( Book a_book, String a_strId ){
        try{
            m_jHelp.setCurrentID( a_strId );
        }catch ( BadIDException e ){
            System.err.println( "Help : no topic with id " + a_strId );
        }
    }
}
