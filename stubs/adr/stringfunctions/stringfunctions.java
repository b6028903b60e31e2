// Stand-in for the StringFunctions library (served by no registry): the app only creates one.
package adr.stringfunctions;

public class stringfunctions {
}
