// Stand-in for Minecraft's RegistryFriendlyByteBuf: a 64 KiB byte buffer with a read position.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer data = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    /**
     * Always four fixed bytes, unlike Minecraft's varint of one to five bytes.
     */
    public void method_10804(int value) { // writeVarInt
        data.putInt(value);
    }

    public int method_10816() { // readVarInt
        readerIndex += 4;
        return data.getInt(readerIndex - 4);
    }

    public void method_10814(String value) { // writeUtf
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        data.put(bytes);
    }

    public String method_19772() { // readUtf
        byte[] bytes = new byte[method_10816()];
        data.get(readerIndex, bytes);
        readerIndex += bytes.length;
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
