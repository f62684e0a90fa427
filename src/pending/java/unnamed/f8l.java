/*
 * Implements b8l by writing values into a d8l record under a protobuf-style tag, fieldNumber << 3
 * with the wire type in the low three bits. It also gets, creates, stores and clears the flag on
 * the d8l kept in a z2l message's zzc field. Example: field 3 written through b gets tag 3 << 3 |
 * 5 = 29.
 */
package unnamed;

public final class f8l extends b8l {
    @Override // unnamed.b8l
    public final void a(int fieldNumber, long value, Object fields) {
        ((d8l) fields).d(fieldNumber << 3, value);
    }

    @Override // unnamed.b8l
    public final void b(int fieldNumber, int value, Object fields) {
        ((d8l) fields).d(fieldNumber << 3 | 5, value);
    }

    @Override // unnamed.b8l
    public final void c(int fieldNumber, long value, Object fields) {
        ((d8l) fields).d(fieldNumber << 3 | 1, value);
    }

    @Override // unnamed.b8l
    public final void d(Object fields, int fieldNumber, q0l value) {
        ((d8l) fields).d(fieldNumber << 3 | 2, value);
    }

    @Override // unnamed.b8l
    public final void e(int fieldNumber, Object fields, Object group) {
        ((d8l) fields).d(fieldNumber << 3 | 3, (d8l) group);
    }

    @Override // unnamed.b8l
    public final d8l f() {
        return d8l.a();
    }

    @Override // unnamed.b8l
    public final d8l g(Object fields) {
        d8l unknownFields = (d8l) fields;
        // The e flag is cleared and the same object is returned, not a copy.
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        return unknownFields;
    }

    @Override // unnamed.b8l
    public final d8l h(Object message) {
        z2l owner = (z2l) message;
        d8l unknownFields = owner.zzc;
        // When zzc holds the d8l.f instance, a fresh record from d8l.a() is stored first, so later
        // writes go to this message's own record.
        if (unknownFields == d8l.f) {
            unknownFields = d8l.a();
            owner.zzc = unknownFields;
        }
        return unknownFields;
    }

    @Override // unnamed.b8l
    public final void i(Object message, Object fields) {
        d8l unknownFields = (d8l) fields;
        ((z2l) message).zzc = unknownFields;
    }

    @Override // unnamed.b8l
    public final void j(Object message) {
        d8l unknownFields = ((z2l) message).zzc;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
    }
}
