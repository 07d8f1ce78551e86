/*
 * Checks that a PurchaseInfo written and read back with Java object serialisation keeps its
 * purchase token and order id.
 */
package purchase;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class PurchaseInfoTest {
    @Test
    public void survivesJavaSerialisation() throws Exception {
        PurchaseInfo info = new PurchaseInfo();
        // The token is set straight on the field and the order id goes through its setter; both
        // must survive the round trip.
        info.purchaseToken = "token-1";
        info.setOrderId("order-1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        PurchaseInfo copy = (PurchaseInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("token-1", copy.getPurchaseToken());
        assertEquals("order-1", copy.getOrderId());
        // Status is never set, so the round trip is expected to keep the unset value, -1.
        assertEquals(-1, copy.getStatus());
    }
}
