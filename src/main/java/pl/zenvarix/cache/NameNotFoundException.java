/*
 * Checked exception that carries the name whose lookup failed, so callers can tell which key
 * missed.
 */
package pl.zenvarix.cache;

public class NameNotFoundException extends Exception {
	private String name;
	
	public NameNotFoundException(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
