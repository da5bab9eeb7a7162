/*
 * Adapts five kinds of two-argument callbacks to java.util.function.BiConsumer, and the
 * constructor's kind value picks which one. The delegate can be a Kotlin Function2, a StringWriter
 * that receives pax extended-header records, a Commons Lang Functions.FailableBiConsumer, a
 * Commons Lang FailableBiConsumer, or a Function whose output is appended to a StringJoiner. Both
 * Commons Lang helpers let a checked exception from the delegate escape through the plain
 * BiConsumer signature.
 */
package app.sensor;

import kotlin.jvm.functions.Function2;

import java.io.StringWriter;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    /**
     * Picks the branch in accept: 0 Kotlin function, 1 pax record, 2 Functions.FailableBiConsumer,
     * 3 FailableBiConsumer, and any other value the StringJoiner case. The delegate must have the
     * matching type or accept fails with ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    public BiConsumerAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object a, Object b) {
        switch (kind) {
            case 0:
                Function2 function = (Function2) delegate;
                NullChecks.checkNotNullParameter(function, "$tmp0");
                function.invoke(a, b);
                return;
            case 1:
                writePaxRecord((StringWriter) delegate, (String) a, (String) b);
                return;
            case 2:
                Functions.accept((Functions.FailableBiConsumer) delegate, a, b);
                return;
            case 3:
                Failable.accept((FailableBiConsumer) delegate, a, b);
                return;
            default:
                ((StringJoiner) a).add((CharSequence) ((Function) delegate).apply(b));
                return;
        }
    }

    /** One PAX header record, "length key=value\n", whose length counts its own digits. */
    private static void writePaxRecord(StringWriter writer, String key, String value) {
        String body = " " + key + "=" + value + "\n";
        int bodyLength = body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        int length = bodyLength + String.valueOf(bodyLength).length();
        // Adding the length's own digits can make the number one digit longer. A 98-byte body
        // first gives 100, whose three digits make the true total 98 + 3 = 101. An 8-byte body
        // gives 9 and stays at 9.
        if (String.valueOf(length).length() != String.valueOf(bodyLength).length()) {
            length = bodyLength + String.valueOf(length).length();
        }
        writer.write(length + body);
    }
}
