// Stand-in for the Cafe Bazaar billing library (Poolakey): the error handed to the failure events.
package ir.cafebazaar.poolakey.b4a;

public class B4AException {
	private final String message;
	private final boolean dynamicPriceNotSupported;

	B4AException(String message, boolean dynamicPriceNotSupported) {
		this.message = message;
		this.dynamicPriceNotSupported = dynamicPriceNotSupported;
	}

	public String getErrorMessage() {
		return message;
	}

	public boolean getIsDynamicPriceNotSupportedException() {
		return dynamicPriceNotSupported;
	}
}
