// Stand-in for the viewability SDK's friendly obstruction purpose.
package tracking;

public enum ObstructionPurpose {
    OTHER
}
