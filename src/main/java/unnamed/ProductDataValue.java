/*
 * Immutable value that holds an optional product id, with equality and hashing based on that id
 * alone. equals compares against any ProductData through getProductId, so it can match other
 * implementations. A null id equals only another null id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.ProductData;

public final class ProductDataValue extends ProductData {

    @Nullable
    public final Integer productId;

    public ProductDataValue(@Nullable Integer productId) {

        this.productId = productId;
    }

    @Nullable
    public final Integer getProductId() {

        return this.productId;
    }

    public final String toString() {

        return StringBuilders.newBuilder("ProductData{productId=").append(this.productId).append("}").toString();
    }

    public final boolean equals(Object other) {

        if (other == this) {

            return true;
        }

        if (other instanceof ProductData) {

            ProductData productData = (ProductData) other;

            Integer id = this.productId;

            Integer id1 = productData.getProductId();

            if (id == null) {

                if (id1 == null) {

                    return true;
                }

                return false;

            } else {

                if (id.equals(id1)) {

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    public final int hashCode() {
        // A null id leaves the seed unchanged, so null hashes to 1000003, while id 5 hashes to
        // 1000003 ^ 5 = 1000006.
        int h = 1000003;
        Integer id = this.productId;
        if (id == null) {
            h ^= 0;
            return h;
        }
        h ^= id.hashCode();
        return h;
    }
}
