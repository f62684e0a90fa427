/*
 * Builds a serialized Tink AES-CTR-HMAC AEAD key from key material that already holds both secrets
 * and their shared parameters. An AES-CTR key proto is built from the IV size and the AES secret.
 * An HMAC key proto is built from converted HMAC params and the HMAC secret. Both are nested in
 * one AEAD key proto, which is serialized and wrapped with its type URL, an output prefix type and
 * the ID requirement. The class also has a helper that throws an IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyFactory implements KeyCreationRegistry.Creator {
	/**
	 * Builds the message by appending o's string form to s: ("bad size: ", 7) throws an
	 * IOException reading "bad size: 7", and a null o appends "null".
	 */
	public static void throwIoException(String s, Object o) throws IOException {
		String message = new StringBuilder(s).append(o).toString();
		throw new IOException(message);
	}

	/**
	 * The cast fails with ClassCastException if keyFormat is not AesCtrHmacKeyMaterial; the IV
	 * size, HMAC params and prefix variant all come from its single parameters object.
	 */
	@Override
	public SerializedKey createKey(Decoder2 keyFormat) throws GeneralSecurityException {
		AesCtrHmacKeyMaterial aesCtrHmacAeadKeyFormat = (AesCtrHmacKeyMaterial) keyFormat;
		GeneratedProto.Builder aesCtrHmacAeadKeyBuilder = AesCtrHmacAeadKeyProto.newBuilder();
		GeneratedProto.Builder aesCtrKeyBuilder = AesCtrKeyProto.newBuilder();
		GeneratedProto.Builder aesCtrParamsBuilder = AesCtrParamsProto.newBuilder();
		int i = aesCtrHmacAeadKeyFormat.parameters.ivSize;
		aesCtrParamsBuilder.ensureMutable();
		AesCtrParamsProto.setIvSize((AesCtrParamsProto) aesCtrParamsBuilder.message, i);
		AesCtrParamsProto params = (AesCtrParamsProto) aesCtrParamsBuilder.build();
		aesCtrKeyBuilder.ensureMutable();
		AesCtrKeyProto.setParams((AesCtrKeyProto) aesCtrKeyBuilder.message, params);
		// The AES secret's bytes are copied into ByteData from offset 0 for their full length; the
		// HMAC secret below is copied the same way.
		byte[] aesKeyData = aesCtrHmacAeadKeyFormat.aesKey.secret.toByteArray();
		ByteData.ArrayBacked aesKeyValue = ByteData.copyFrom(aesKeyData, 0, aesKeyData.length);
		aesCtrKeyBuilder.ensureMutable();
		AesCtrKeyProto.setKeyValue((AesCtrKeyProto) aesCtrKeyBuilder.message, aesKeyValue);
		AesCtrKeyProto aesCtrKey = (AesCtrKeyProto) aesCtrKeyBuilder.build();
		aesCtrHmacAeadKeyBuilder.ensureMutable();
		AesCtrHmacAeadKeyProto.setAesCtrKey((AesCtrHmacAeadKeyProto) aesCtrHmacAeadKeyBuilder.message, aesCtrKey);
		GeneratedProto.Builder hmacKeyBuilder = HmacKeyProto.newBuilder();
		AesCtrHmacParams hmacKeyFormat = aesCtrHmacAeadKeyFormat.parameters;
		HmacParamsProto hmacParams = AesCtrHmacProtoConverter.toHmacParams(hmacKeyFormat);
		hmacKeyBuilder.ensureMutable();
		HmacKeyProto.setParams((HmacKeyProto) hmacKeyBuilder.message, hmacParams);
		byte[] hmacKeyData = aesCtrHmacAeadKeyFormat.hmacKey.secret.toByteArray();
		ByteData.ArrayBacked hmacKeyValue = ByteData.copyFrom(hmacKeyData, 0, hmacKeyData.length);
		hmacKeyBuilder.ensureMutable();
		HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyBuilder.message, hmacKeyValue);
		HmacKeyProto hmacKey = (HmacKeyProto) hmacKeyBuilder.build();
		aesCtrHmacAeadKeyBuilder.ensureMutable();
		AesCtrHmacAeadKeyProto.setHmacKey((AesCtrHmacAeadKeyProto) aesCtrHmacAeadKeyBuilder.message, hmacKey);
		ByteData.ArrayBacked serialized = ((AesCtrHmacAeadKeyProto) aesCtrHmacAeadKeyBuilder.build()).toByteData();
		// The output prefix type follows the parameters' variant, and idRequirement passes through
		// unchanged.
		PrefixType outputPrefixType = AesCtrHmacProtoConverter.toPrefixType(hmacKeyFormat.variant);
		Integer id = aesCtrHmacAeadKeyFormat.idRequirement;
		String typeUrl = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
		// The result is marked as SYMMETRIC material under the AesCtrHmacAeadKey type URL.
		return SerializedKey.create(typeUrl, serialized, KeyDataProto.MaterialType.SYMMETRIC, outputPrefixType, id);
	}
}
