/*
 * Three bridge modes, each paired with the lowercase string that toString returns.
 */
package app.mode;

public enum BridgeMode { NATIVE("native"), JAVASCRIPT("javascript"), NONE("none");
	public final String value;
	
	BridgeMode(String value) {
		this.value = value;
	}
	@Override public final String toString(){
		return value;
	}
}
