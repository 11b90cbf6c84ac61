/*
 * Tests run HelpLauncher's entry point and one of its instance methods, then find the window it
 * opened by scanning Frame.getFrames for a frame that is showing. The @After hook disposes every
 * frame so that a window left by one test cannot be found by the next. The unknown-flag case runs
 * in a separate JVM because the test expects that path to end the process with status 1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.help.JHelp;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class HelpLauncherTest {

    /**
     * Absolute path, so the first call covers an absolute help set file and the second call covers
     * the relative form.
     */
    private static final String m_strHsPath = new File( "src/test/resources/sample/sample.hs" ).getAbsolutePath();

    @After
    public void disposeWindows(){
        for( Frame frame : Frame.getFrames() ){
            frame.dispose();
        }
    }

    /**
     * Frames already disposed can still be listed, so only one that isShowing counts; null when
     * none is showing.
     */
    private static Frame showingWindow(){
        for( Frame frame : Frame.getFrames() ){
            if( frame.isShowing() ){
                return frame;
            }
        }
        return null;
    }

    @Test
    public void mainOpensHelpSetFileAtTopic(){
        HelpLauncher.main( new String[]{ "-helpset", m_strHsPath, "-id", "usage", "-size", "600,400", "-debug" } );
        JFrame frame = (JFrame)showingWindow();
        assertEquals( "Sample Help", frame.getTitle() );
        // Component 0 is the JHelp that showNavigatorWindow adds to the frame.
        JHelp jHelp = (JHelp)frame.getContentPane().getComponent( 0 );
        assertEquals( "usage", jHelp.getModel().getCurrentID().id );
        // Disposed first so that the showingWindow call below finds the second window, not this
        // one.
        frame.dispose();
        HelpLauncher.main( new String[]{ "-helpset", "src/test/resources/sample/sample.hs" } );
        assertEquals( "Sample Help", showingWindow().getTitle() );
    }

    @Test
    public void mainOpensHelpSetInJarByAnchorClass(){
        HelpLauncher.main( new String[]{ "-helpset", "sample.jar" } );
        assertEquals( "Sample Help", showingWindow().getTitle() );
    }

    @Test
    public void refusesWhatItCannotOpen(){
        HelpLauncher launcher = new HelpLauncher( "notes.txt", "" );
        assertFalse( launcher.HelpLauncher322( "notes.txt", "" ) );
        assertFalse( launcher.HelpLauncher322( "nosuch.jar", "" ) );
        assertFalse( launcher.HelpLauncher322( m_strHsPath.replace( "sample.hs", "missing.hs" ), "" ) );
        assertNull( showingWindow() );
    }

    @Test
    public void unknownFlagPrintsUsageAndExits() throws Exception {
        Process process = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java",
                "-cp", System.getProperty( "java.class.path" ), "HelpLauncher", "-bogus" )
                .redirectErrorStream( true ).start();
        // All output is read before waitFor so the child cannot block on a full pipe.
        String strOutput = new String( process.getInputStream().readAllBytes() );
        assertEquals( 1, process.waitFor() );
        assertTrue( strOutput, strOutput.contains( "Usage: HelpLauncher" ) );
    }
}
