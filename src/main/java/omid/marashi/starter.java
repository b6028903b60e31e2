package omid.marashi;

/** The starter service module: only named as a field type by the other modules. */
public class starter {
}
