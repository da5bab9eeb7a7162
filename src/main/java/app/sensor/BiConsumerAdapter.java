package app.sensor;

import kotlin.jvm.functions.Function2;

import java.io.StringWriter;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.stream.LangCollectors;

/**
 * One BiConsumer class serves several delegate types. The kind decides how the delegate and both
 * arguments are cast, so a kind that does not match the delegate throws ClassCastException.
 */
public final class BiConsumerAdapter implements BiConsumer {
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
                // A null function delegate fails here before it is invoked.
                NullChecks.checkNotNullParameter(function, "$tmp0");
                function.invoke(a, b);
                return;
            case 1:
                TarArchiveOutputStream.a((StringWriter) delegate, (String) a, (String) b);
                return;
            case 2:
                Functions.j((Functions.FailableBiConsumer) delegate, a, b);
                return;
            case 3:
                Failable.o((FailableBiConsumer) delegate, a, b);
                return;
            // Any kind outside 0–3 lands here, so the first argument must then be a StringJoiner.
            default:
                LangCollectors.a((Function) delegate, (StringJoiner) a, b);
                return;
        }
    }
}
