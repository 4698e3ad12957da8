/*
 * Two load modes whose toString returns "html" or "native".
 */
package app.mode;

public enum LoadMode { HTML("html"), NATIVE("native");
	public final String value;
	
	LoadMode(String value) {
		this.value = value;
	}
	@Override public final String toString(){
		return value;
	}
}
