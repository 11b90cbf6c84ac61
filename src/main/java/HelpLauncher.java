/*
 * Parses command-line options in main and hands the help set name and topic id to the constructor,
 * which runs the whole launch through HelpLauncher322. That method builds an Oracle Help instance
 * and resolves the help set in one of two ways: a ".hs" path becomes a file URL, and a ".jar" name
 * becomes an anchor class found on the classpath. On success it adds the help set as a book, shows
 * the navigator and, if an id is given, opens that topic. On any failure it prints a message and
 * shows no window.
 */
import java.io.File;
import java.net.URL;

import oracle.help.Help;
import oracle.help.library.Book;
import oracle.help.library.helpset.HelpSet;

public class HelpLauncher {

    /**
     * The boolean result is dropped here, so this path reports success or failure only through
     * console output.
     */
    public HelpLauncher( String a_strHelpSet, String a_strHelpId ){
        HelpLauncher322( a_strHelpSet, a_strHelpId );
    }

    // Opens the given help set (.hs file or .jar) in an Oracle Help navigator window.
    public boolean HelpLauncher322( String a_strHelpSet, String a_strHelpId ){
        Help help = null;
        HelpSet helpset = null;

        String strHsUrl = "";
        String strJarName = "";

        Class htmlBrowserClass = null;
        try{
            htmlBrowserClass = Class.forName("oracle.help.htmlBrowser.ICEBrowser");
        }catch ( Exception e ){
            // A missing browser class does not stop the launch; the null class is still handed to
            // Help below.
            htmlBrowserClass = null;
            System.err.println( "HelpLauncher : Failed to load ICEBrowser" );
        }

        help = new Help(htmlBrowserClass, false, true, true);

        boolean bSuccess = true;

        if( a_strHelpSet.endsWith( ".jar" ) ){
            strJarName = a_strHelpSet.substring( 0, a_strHelpSet.length()-4 );
        }else if( a_strHelpSet.endsWith( ".hs" ) ){ // URL
            if( a_strHelpSet.charAt( 0 ) == '/' ){
                // An absolute path such as "/opt/h/a.hs" becomes "file:/opt/h/a.hs".
                strHsUrl = "file:" + a_strHelpSet;
            }else{
                // A relative path is taken from the working directory; a drive-style one such as
                // "C:/h/a.hs" becomes "file:/C:/h/a.hs".
                strHsUrl = new File( a_strHelpSet ).toURI().toString();
            }
        }else{
            System.out.println( "Unknown file extension name." );
            bSuccess = false;
        }

        if( bSuccess ) try{
            // A name that is exactly ".jar" leaves both strings empty and ends in the "No file
            // name" branch.
            if( strHsUrl.length() != 0 ){
                URL newHS = new URL( strHsUrl );
                helpset = new HelpSet( newHS );
            }else if( strJarName.length() != 0 ){
                String strPackageName = strJarName;
                String strClsName = "";
                Class clsAnchor = null;
                boolean bFindClass = false;

                // first try classname: jarname.jarnameDocHelpSet (jar name taken as package name)
                try{
                    // For "manual" this tries "manual.manualDocHelpSet". Class.forName searches
                    // the classpath, so the jar itself must already be on it.
                    strClsName = strPackageName+"."+strJarName+"DocHelpSet";
                    clsAnchor = Class.forName( strClsName );
                    bFindClass = true;
                }catch ( Exception e ){ }

                // if fail, try classname: jarnameDocHelpSet in the default package
                if( !bFindClass ){
                    try{
                        // For "manual" this falls back to "manualDocHelpSet".
                        strClsName = strJarName+"DocHelpSet";
                        clsAnchor = Class.forName( strClsName );
                        bFindClass = true;
                    }catch ( Exception e ){ }
                }

                if( bFindClass ){
                    String strHsName = strJarName+".hs";
                    // The found class is the anchor from which the help set named, for example,
                    // "manual.hs" is located.
                    helpset = new HelpSet( clsAnchor, strHsName );
                }else{
                    System.out.println( "Can not find class in jar file:"+strJarName+".class" );
                    bSuccess=false;
                }
            }else{
                System.out.println( "No file name ?!" );
                bSuccess = false;
            }
        }catch ( Exception e ){
            // Any exception from building the URL or the HelpSet, such as a malformed URL, ends
            // here and makes the method return false.
            e.printStackTrace();
            bSuccess = false;
        }

        if( !bSuccess )
        {
            System.out.println( "Fail to lanuch OracleHelp : "+a_strHelpSet );
        }
        else
        {
            // launch the help set;
            Book book = helpset;
            help.addBook( book );
            help.showNavigatorWindow();
            // main passes "" when no -id is given, and an empty id shows only the navigator.
            if( a_strHelpId.length() != 0 ) help.showTopic( book, a_strHelpId );
        }

        return bSuccess;
    }

    public static void main( String[] args )
    {
        String strHelpset;
        String strHelpPath;
        String strHelpsetUrl;
        String strHelpId;
        String strSize;
        strHelpset = "";
        strHelpPath = "";
        strHelpsetUrl = "";
        strHelpId = "";
        strSize = "";

        // Each option removes itself and its value from args. A missing value or an unknown token
        // calls usage, which exits with status 1. -debug removes only itself.
        while( args.length > 0 )
        {
            if( args[ 0 ].equals( "-helpset" ) )
            {
                args = shiftArgs( args, 1 );
                if( args.length == 0 ) usage( null );
                strHelpset = args[ 0 ];
                args = shiftArgs( args, 1 );
            }
            else if( args[ 0 ].equals( "-helppath" ) )
            {
                args = shiftArgs( args, 1 );
                if( args.length == 0 ) usage( null );
                strHelpPath = args[ 0 ];
                args = shiftArgs( args, 1 );
            }
            else if( args[ 0 ].equals( "-hsURL" ) )
            {
                args = shiftArgs( args, 1 );
                if( args.length == 0 ) usage( null );
                strHelpsetUrl = args[ 0 ];
                args = shiftArgs( args, 1 );
            }
            else if( args[ 0 ].equals( "-id" ) )
            {
                args = shiftArgs( args, 1 );
                if( args.length == 0 ) usage( null );
                strHelpId = args[ 0 ];
                args = shiftArgs( args, 1 );
            }
            else if( args[ 0 ].equals( "-size" ) )
            {
                args = shiftArgs( args, 1 );
                if( args.length == 0 ) usage( null );
                strSize = args[ 0 ];
                args = shiftArgs( args, 1 );
            }
            else if( args[ 0 ].equals( "-debug" ) )
            {
                args = shiftArgs( args, 1 );
            }
            else
            {
                usage( null );
            }
        }

        new HelpLauncher( strHelpset, strHelpId );
    }

    protected static void usage( String s )
    {
        // When s is null only the usage line is printed. Every call ends the process with status
        // 1.
        if( s != null )
            System.err.println( "HelpLauncher: " + s );
        System.err.println( "Usage: HelpLauncher [-helpset name | -helppath path | -hsURL spec | -id target | -size width,height ]" );
        System.exit( 1 );
    }

    private static String[] shiftArgs( String args[], int i )
    {
        // Returns args without its first i entries, so ["-id","x"] with i=1 gives ["x"]. i must
        // not exceed args.length, or the array size is negative. The callers only shift by 1, and
        // only after checking that an element remains.
        int j = args.length;
        String ns[] = new String[ j - i ];
        for( int k = 0; k < j - i; k++ )
            ns[ k ] = args[ k + i ];
        return ns;
    }

}
