/*
 * Builds a KeysetInfo that describes a Keyset without its key material. The primary key id is set
 * first. Then, for each key in list order, one KeyInfo is filled with that key's type URL, prefix
 * type, status and key id and appended to the result. The only part of each key's data that is
 * read is the type URL.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.y_2;

import java.nio.charset.Charset;
import java.util.List;

import proto.KeyInfo;
import proto.KeyStatus;
import proto.KeysetInfo;
import proto.Keyset;
import proto.KeysetKey;
import proto.PrefixType;

public abstract class KeysetProtoConverter {
  public static final int DEFAULT_VERSION = 0;

  static {
    Charset.forName("UTF-8");
  }

  public static KeysetInfo toKeysetProto(
    final Keyset keyset
  ) {
    final y_2 keysetBuilder = KeysetInfo.newBuilder();
    final int primaryKeyId = keyset.getPrimaryKeyId();
    keysetBuilder.c();
    KeysetInfo.setPrimaryKeyId(
      (KeysetInfo) keysetBuilder.s,
      primaryKeyId
    );
    // Entries keep the keyset's order. An empty key list yields a KeysetInfo that carries only the
    // primary key id.
    for (
      KeysetKey key
      :
      (List<KeysetKey>) keyset.getKeyList()
    ) {
      // A new builder for each key keeps one key's fields from carrying over into the next
      // KeyInfo.
      final y_2 keyBuilder = KeyInfo.newBuilder();
      final String typeUrl = key.getKeyData().getTypeUrl();
      keyBuilder.c();
      KeyInfo.setTypeUrl(
        (KeyInfo) keyBuilder.s,
        typeUrl
      );
      final PrefixType prefixType = key.getPrefixType();
      keyBuilder.c();
      KeyInfo.setPrefixType(
        (KeyInfo) keyBuilder.s,
        prefixType
      );
      final KeyStatus status = key.getStatus();
      keyBuilder.c();
      KeyInfo.setStatus(
        (KeyInfo) keyBuilder.s,
        status
      );
      final int keyId = key.getKeyId();
      keyBuilder.c();
      KeyInfo.setKeyId(
        (KeyInfo) keyBuilder.s,
        keyId
      );
      // The KeyInfo is finished before it is added, so the keyset builder receives a complete
      // entry for this key.
      final KeyInfo keyInfo = (KeyInfo) keyBuilder.a();
      keysetBuilder.c();
      KeysetInfo.addKeyInfo(
        (KeysetInfo) keysetBuilder.s,
        keyInfo
      );
    }
    return (KeysetInfo) keysetBuilder.a();
  }
}
