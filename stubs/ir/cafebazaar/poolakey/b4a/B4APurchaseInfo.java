// Stand-in for the Cafe Bazaar billing library (Poolakey): one purchase as B4APayment reports it.
package ir.cafebazaar.poolakey.b4a;

public class B4APurchaseInfo {
	private String productId = "", payload = "", purchaseToken = "";
	private long purchaseTime;
	private boolean purchased;

	public B4APurchaseInfo() {
	}

	B4APurchaseInfo(String productId, String payload, long purchaseTime, String purchaseToken) {
		this.productId = productId;
		this.payload = payload;
		this.purchaseTime = purchaseTime;
		this.purchaseToken = purchaseToken;
		this.purchased = true;
	}

	public boolean getHasPurchased() {
		return purchased;
	}

	public String getPayload() {
		return payload;
	}

	public String getProductId() {
		return productId;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}
}
