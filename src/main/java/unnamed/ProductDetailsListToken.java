/*
 * Captures the generic type List of ProductDetails for Gson by subclassing.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductDetailsListToken extends TypeToken<List<ProductDetails>>{
}
