/*
 * Message with two strings and three longs, where each setter records its field in the presence
 * bitmask zzb. The static block registers the default instance so schema lookups can find it.
 * Parsing goes through the schema registry, and dynamicMethod answers the base class's requests
 * for new instances, builders and the default.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRecord2 extends LiteMessage implements MessageAccessor {
	// Field names are resolved reflectively by the message schema.
	private int zzb;
	/**
	 * Bits 4, 8 and 16 of zzb mark these longs as set, as bits 1 and 2 do for zzd and zze; for
	 * example, setName then setOffset leaves zzb at 17.
	 */
	private long zzf;
	private long zzg;
	private long zzh;
	private String zzd;
	private String zze;
	private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();

	static {
		LiteMessage.registerDefaultInstance(ProtoRecord2.class, DEFAULT_INSTANCE);
	}

	/**
	 * Strings start empty rather than null, so a fresh instance's getters return empty strings.
	 */
	private ProtoRecord2() {
		this.zzd = "";
		this.zze = "";
	}

	public static ProtoRecord2 parseFrom(LiteralByteString byteString, WriteMode writeMode) throws CacheException {
		return (ProtoRecord2) LiteMessage.parseFrom(DEFAULT_INSTANCE, byteString, writeMode);
	}

	public static ProtoRecord2Builder newBuilder() {
		return (ProtoRecord2Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static ProtoRecord2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Merges the input into a new mutable instance using this class's schema, wrapping the input
	 * in a WireReader when it carries none, then freezes it. A CacheException that arrives
	 * directly, or as the cause of an IOException or RuntimeException, is rethrown. Any other
	 * IOException is wrapped in a new CacheException.
	 */
	public static ProtoRecord2 parsePartialFrom(LiteralByteString byteString) throws CacheException {
		LiteMessage proto = DEFAULT_INSTANCE;
		WriteMode lite2 = WriteMode.DEFAULT;
		int internalWriteMode = VodConstants.ZERO;
		WriteMode lite = WriteMode.EMPTY;
		FieldReadBuffer codedInput = byteString.newCodedInput();
		LiteMessage copy = proto.newMutableInstance();
		try {
			ParseSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(copy.getClass());
			WireReader internalApi = codedInput.wrapper;
			ParseSchema compatSchema = schemaFor;
			WireReader reader = internalApi;
			if (reader == null) {
				WireReader compatReader = new WireReader(codedInput);

				reader = compatReader;
			}
			schemaFor.mergeFrom(copy, reader, lite);
			compatSchema.makeImmutable(copy);
		} catch (CacheException e3) {
			throw e3;
		} catch (MissingFieldsException e4) {
			ParseFailures.rethrow(e4.getMessage());
			return null;
		} catch (IOException e) {
			if (e.getCause() instanceof CacheException) {
				throw (CacheException) e.getCause();
			}
			throw new CacheException(e.getMessage(), e);
		} catch (RuntimeException e2) {
			if (e2.getCause() instanceof CacheException) {
				throw (CacheException) e2.getCause();
			}
			throw e2;
		}
		// Reached only after a successful merge, and it finishes reading the input before the
		// initialization check.
		codedInput.finishRead();
		LiteMessage.ensureInitialized(copy);
		LiteMessage.ensureInitialized(copy);
		return (ProtoRecord2) copy;
	}

	public final void setName(String value) {
		// getClass() throws NullPointerException on null, so a null string is rejected before the
		// bitmask changes.
		value.getClass();
		int i = this.zzb | 1;
		this.zzb = i;
		this.zzd = value;
	}

	public final void setValue(String value) {
		value.getClass();
		int i = this.zzb | 2;
		this.zzb = i;
		this.zze = value;
	}

	public final void setStartTime(long time) {
		int i = this.zzb | 4;
		this.zzb = i;
		this.zzf = time;
	}

	public final void setEndTime(long time) {
		int i = this.zzb | 8;
		this.zzb = i;
		this.zzg = time;
	}

	public final void setOffset(long time) {
		int i = this.zzb | 16;
		this.zzb = i;
		this.zzh = time;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// Converts the request number to zero-based. Case 0 returns the byte 1, case 2 returns the
		// message info table, 3 a new instance, 4 a builder over the default, and 5 the default
		// itself. Any other value throws NullPointerException through throw null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = {"", "", "", "", "", ""};
				ProtoRecord2 proto2 = DEFAULT_INSTANCE;
				return new MessageInfoTable(proto2, "", objects);
			case 3:
				return new ProtoRecord2();
			case 4:
				ProtoRecord2 proto4 = DEFAULT_INSTANCE;
				return new ProtoRecord2Builder(proto4);
			case 5:
				ProtoRecord2 proto3 = DEFAULT_INSTANCE;
				return proto3;
			default:
				throw null;
		}
	}

	public final String getName() {
		return this.zzd;
	}

	public final String getValue() {
		return this.zze;
	}

	public final long getStartTime() {
		return this.zzf;
	}

	public final long getEndTime() {
		return this.zzg;
	}

	public final long getOffset() {
		return this.zzh;
	}
}
