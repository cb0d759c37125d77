package de.melneno.rezeptsuite.domain.shop;

import lombok.Data;

/**
 * Transfer Object for Google Play purchases
 *
 */
@Data
public class GooglePlayPurchaseTO {
	/**
	 * Google Play looks up a purchase by product ID plus purchase token.
	 */
	private String productId;
	private String purchaseToken;
}
