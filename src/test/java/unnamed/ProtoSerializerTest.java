/*
 * Tests the ProtoSerializer for the reward theme file: a RewardThemeData that writeTo writes reads
 * back with the same fields, and bytes that do not parse raise DataStore's CorruptionException.
 * Both calls are suspend functions, so each runs inside runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.datastore.core.CorruptionException;

import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class ProtoSerializerTest {
    /**
     * The default value comes from the same ThemeStoreDelegates entry that the reward store file
     * uses.
     */
    private final ProtoSerializer serializer = new ProtoSerializer(ThemeStoreDelegates.defaultValue("reward_theme_data.pb"));

    private Object read(byte[] bytes) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> serializer.readFrom(new ByteArrayInputStream(bytes), (Continuation) c));
    }

    @Test
    public void readsTheRewardDataItWrote() throws Exception {
        // Only two fields are set; the round trip checks both of them.
        RewardThemeData data = RewardThemeData.newBuilder().setLastRewardThemeTime(5L).setRetryValidationEpochCount(2).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> serializer.writeTo(data, out, (Continuation) c));
        RewardThemeData back = (RewardThemeData) read(out.toByteArray());
        assertEquals(5L, back.getLastRewardThemeTime());
        assertEquals(2, back.getRetryValidationEpochCount());
    }

    @Test
    public void anUnreadableFileIsCorrupt() {
        // These two bytes do not parse as a message, so readFrom must throw CorruptionException
        // rather than return a default value.
        assertThrows(CorruptionException.class, () -> read(new byte[] {(byte) 0xff, (byte) 0xff}));
    }
}
