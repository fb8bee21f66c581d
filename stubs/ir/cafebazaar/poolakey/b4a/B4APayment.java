// Stand-in for the Cafe Bazaar billing library (Poolakey): connects at once and answers every purchase unpaid (cancelled), unless a test's own call set the product paid.
package ir.cafebazaar.poolakey.b4a;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import anywheresoftware.b4a.BA;

public class B4APayment {
	/** productId -> purchase token, set only by setPaidForTest. */
	private static final Map<String, String> paid = new ConcurrentHashMap<>();
	/** productId -> the purchase made through PurchaseProduct while the product was paid. */
	private static final Map<String, B4APurchaseInfo> purchases = new ConcurrentHashMap<>();

	private String securityKey;
	private boolean built;
	private final Connection connection = new Connection();

	/** For tests only: purchases of productId succeed with purchaseToken; a null token sets it unpaid again and forgets its purchase. */
	public static void setPaidForTest(String productId, String purchaseToken) {
		if (purchaseToken == null) {
			paid.remove(productId);
			purchases.remove(productId);
		} else {
			paid.put(productId, purchaseToken);
		}
	}

	/** The market's verification, asked by this stand-in's own purchase query: true only for a product set paid with this token. */
	public static boolean hasPaid(String productId, String purchaseToken) {
		return purchaseToken != null && purchaseToken.equals(paid.get(productId));
	}

	public Builder Initialize() {
		return new Builder();
	}

	public boolean IsInitialized() {
		return built;
	}

	public Connection getConnection() {
		return connection;
	}

	public void Connect(BA ba, String eventName) {
		connection.connected = true;
		connection.failed = false;
		ba.raiseEventFromDifferentThread(this, lower(eventName) + "_connectionsucceed");
	}

	public void GetPurchasedProducts(BA ba, String eventName) {
		ArrayList<B4APurchaseInfo> list = new ArrayList<>();
		for (B4APurchaseInfo info : purchases.values()) {
			if (hasPaid(info.getProductId(), info.getPurchaseToken())) list.add(info);
		}
		ba.raiseEventFromDifferentThread(this, lower(eventName) + "_querysucceed", new B4APurchaseQuery(list));
	}

	public void PurchaseProduct(BA ba, String eventName, B4APurchaseRequest request) {
		String ev = lower(eventName);
		ba.raiseEventFromDifferentThread(this, ev + "_purchaseflowbegan");
		String token = paid.get(request.productId);
		if (token == null) {
			ba.raiseEventFromDifferentThread(this, ev + "_purchasecanceled");
			return;
		}
		// request.dynamicPriceToken is never read here, while Poolakey hands it on to the market
		// to set the price.
		B4APurchaseInfo info = new B4APurchaseInfo(request.productId, request.payload, System.currentTimeMillis(), token);
		purchases.put(request.productId, info);
		ba.raiseEventFromDifferentThread(this, ev + "_purchasesucceed", info);
	}

	private static String lower(String eventName) {
		return eventName.toLowerCase(Locale.ROOT);
	}

	public class Builder {
		public Builder EnableSecurityCheck(String rsaKey) {
			// The key is only kept, and no purchase is checked against it here. Poolakey verifies
			// the signature of purchase data with this RSA key when the security check is on.
			securityKey = rsaKey;
			return this;
		}

		public void Build(BA ba) {
			built = true;
		}
	}

	public static class Connection {
		boolean connected, failed;

		public boolean getHasConnected() {
			return connected;
		}

		public boolean getHasFailedToConnect() {
			return failed;
		}
	}
}
