// Stand-in for the Cafe Bazaar billing library (Poolakey): the request handed to B4APayment.PurchaseProduct.
package ir.cafebazaar.poolakey.b4a;

public class B4APurchaseRequest {
	String productId = "", payload = "", dynamicPriceToken = "";

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setDynamicPriceToken(String token) {
		this.dynamicPriceToken = token;
	}
}
