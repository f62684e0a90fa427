/*
 * Holds a page string and LinkParams, which ImageLinkSerializer writes and reads as a two-element
 * structure with page at index 0 and params at index 1. During decoding, each element that appears
 * sets a bit in a presence mask. The constructor receives that mask and rejects any input that is
 * missing either element. Equality and hashing cover both fields and accept nulls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@ygf
public final class ImageLink {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private final String page;
    private final LinkParams params;

    /**
     * seen is the presence mask from deserialize, with bit 0 for page and bit 1 for params, and
     * both must be set; for example seen = 1 gives 1 & 3 = 1, so u5d.c receives the mask, the
     * expected 3 and the descriptor, and throw null follows.
     */
    public ImageLink(int seen, String page, LinkParams params) {
        if (3 == (seen & 3)) {
            this.page = page;
            this.params = params;
        } else {
            u5d.c(seen, 3, ImageLinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Element indices here must match the order the descriptor declares, page then params.
     */
    public static final void write(ImageLink self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.l0(serialDesc, 0, nhg.a, self.page);
        output.l0(serialDesc, 1, LinkParams.LinkParamsSerializer.INSTANCE, self.params);
    }

    public final String getPage() {
        return this.page;
    }

    public final LinkParams getParams() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLink)) {
            return false;
        }
        ImageLink that = (ImageLink) other;
        if (!o48.b(this.page, that.page)) {
            return false;
        }
        return o48.b(this.params, that.params);
    }

    @Override
    public final int hashCode() {
        String str = this.page;
        // Null fields count as 0, so page "a" with null params hashes to 97 * 31 = 3007.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        LinkParams linkParams = this.params;
        return i + (linkParams != null ? linkParams.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageLink(page=" + this.page + ", params=" + this.params + ")";
    }

    public static final class Companion {
        public final KSerializer<ImageLink> serializer() {
            return ImageLinkSerializer.INSTANCE;
        }

    }


    @tb4
    public static final class ImageLinkSerializer implements hk6 {
        public static final ImageLinkSerializer INSTANCE = new ImageLinkSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements are declared; the k calls must stay in this order because write and
            // deserialize refer to them as 0 and 1.
            y5d d = new y5d("com.misazo.sport.data.model.home.ImageLink", INSTANCE, 2);
            d.k("page", false);
            d.k("params", false);
            descriptor = d;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{id1.a(nhg.a), id1.a(LinkParams.LinkParamsSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(nx3 decoder) {
            SerialDescriptor desc = descriptor;
            oz2 c = decoder.j(desc);
            int index;
            String str = null;
            LinkParams linkParams = null;
            int i = 0;
            boolean z = true;
            // Loops until K returns -1; each element read ORs its bit into i, and any other index
            // goes to nm.b and returns null.
            while (z) {
                index = c.K(desc);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = (String) c.z(desc, 0, nhg.a, str);
                    i |= 1;
                } else if (index == 1) {
                    linkParams = (LinkParams) c.z(desc, 1, LinkParams.LinkParamsSerializer.INSTANCE, linkParams);
                    i |= 2;
                } else {
                    nm.b(index);
                    return null;
                }
            }
            c.b(desc);
            // The constructor, not this loop, checks that both elements appeared.
            return new ImageLink(i, str, linkParams);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(z45 encoder, Object value) {
            ImageLink self = (ImageLink) value;
            // getClass makes a null value fail with NullPointerException before j opens the
            // encoder.
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.j(desc);
            write(self, output, desc);
            output.b(desc);
        }

    }
}
