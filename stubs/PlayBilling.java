// Stand-in for Google Play Billing, which can't be reached here.
package stubs;

import java.util.HashSet;
import java.util.Set;

public class PlayBilling
{
    // Owned product ids: none (unpaid) unless a test adds one.
    public static final Set<String> OWNED = new HashSet<>();

    public static Set<String> queryOwnedProducts() {
        // Answers at once; Play Billing replies asynchronously.
        return new HashSet<>(OWNED);
    }
}
