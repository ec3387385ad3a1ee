// Stand-in for the game's basic codecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
    /**
     * Writes a fixed four-byte int here, where the game writes a variable-length int.
     */
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>(ByteBuf::writeInt, ByteBuf::readInt);

    static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(List<T> registry) {
        return new StreamCodec<>((buffer, holder) -> buffer.writeInt(registry.indexOf(holder.value())),
            buffer -> new Holder<>(registry.get(buffer.readInt())));
    }
}
