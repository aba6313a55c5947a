// Stand-in for Minecraft's PacketByteBuf: a Netty buffer with var ints and strings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 extends UnpooledHeapByteBuf {
    /** A buffer holding the readable bytes of the given one. */
    public class_2540(ByteBuf parent) {
        // This stub copies the parent's readable bytes, so its reads and writes leave the parent
        // untouched; the game's buffer wraps the parent.
        super(UnpooledByteBufAllocator.DEFAULT, Math.max(parent.readableBytes(), 64), Integer.MAX_VALUE);
        writeBytes(parent, parent.readerIndex(), parent.readableBytes());
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() {
        int result = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = readByte();
            result |= (b & 127) << shift;
            if ((b & 128) == 0) return result;
        }
    }

    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        // No length limit is checked here, unlike the game, which rejects strings over its maximum
        // length.
        byte[] bytes = new byte[method_10816()];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
