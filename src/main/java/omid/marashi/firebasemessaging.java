package omid.marashi;

/** The firebasemessaging service module: only named as a field type by the other modules. */
public class firebasemessaging {
}
