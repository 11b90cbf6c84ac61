package sample;

// Anchor class for "-helpset sample.jar": sample.hs sits beside it on the classpath.
public class sampleDocHelpSet {
}
