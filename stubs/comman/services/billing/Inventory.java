// Stand-in for the in-app billing helper's Inventory: no billing service here; it owns nothing.
package comman.services.billing;

public class Inventory {

	public Purchase getPurchase(String sku) {
		return null;
	}
}
