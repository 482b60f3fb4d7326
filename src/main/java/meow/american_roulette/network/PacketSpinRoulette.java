/*
 * Carries a spin request from the client screen to the server: the wheel's position and a list of
 * bet field numbers. On receipt the handler runs on the main thread, drops the request unless
 * every check passes, and only then calls MainRoulette.Spin. Any exception from that work is
 * logged instead of propagated.
 */
package meow.american_roulette.network;

import meow.american_roulette.AmericanRouletteMod;
import meow.american_roulette.blocks.entity.RouletteWheelEntity;
import meow.american_roulette.screen.custom.RouletteWheelMenu;
import meow.american_roulette.util.MainRoulette;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PacketSpinRoulette implements CustomPacketPayload {
    /**
     * Number of bet fields on the table; it limits both the decoded array length and each field
     * value.
     */
    public static final int BET_FIELDS = 50;
    private final BlockPos pos;
    private final byte[] selected_array;

    public static final CustomPacketPayload.Type<PacketSpinRoulette> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("american_roulette", "packet_spin_roulette"));

    public static final StreamCodec<RegistryFriendlyByteBuf, PacketSpinRoulette> CODEC = new StreamCodec<>() {
        @Override
        public void encode(RegistryFriendlyByteBuf buf, PacketSpinRoulette packetSpinRoulette) {
            buf.writeBlockPos(packetSpinRoulette.pos);
            buf.writeByteArray(packetSpinRoulette.selected_array);
        }
        @Override
        public PacketSpinRoulette decode(RegistryFriendlyByteBuf buf) {
            // With this limit, readByteArray rejects arrays longer than BET_FIELDS, so oversized
            // payloads fail while decoding.
            return new PacketSpinRoulette(buf.readBlockPos(), buf.readByteArray(BET_FIELDS));
        }
    };

    public PacketSpinRoulette(BlockPos pos, byte[] selected_array) {
        this.pos = pos;
        this.selected_array = selected_array;
    }

    public void handle(final PacketSpinRoulette payload, final IPayloadContext context) {
        // enqueueWork moves the check and the spin onto the main game thread, where world and
        // block entity access happens.
        context.enqueueWork(() -> {
                    Player player = context.player();
                    if (!isValidRequest(player, payload.pos, payload.selected_array)) {
                        return;
                    }
                    MainRoulette.Spin(player.level(), payload.pos, payload.selected_array);
                })
                .exceptionally(e -> {
                    AmericanRouletteMod.LOGGER.error("Failed to spin roulette", e);
                    return null;
                });
    }

    /**
     * Checks run from cheapest to costliest: array shape, then each value in 1 to 50 (field index
     * plus one, as RouletteScreen sends them), then that the open menu is the roulette menu and
     * still valid, then the block, then distance.
     */
    private static boolean isValidRequest(Player player, BlockPos pos, byte[] bets) {
        if (player == null || pos == null || bets == null || bets.length == 0 || bets.length > BET_FIELDS) {
            return false;
        }
        for (byte b : bets) {
            if (b < 1 || b > BET_FIELDS) {
                return false;
            }
        }
        if (!(player.containerMenu instanceof RouletteWheelMenu) || !player.containerMenu.stillValid(player)) {
            return false;
        }
        // isLoaded is tested first, so an unloaded position is rejected before the block entity
        // lookup.
        if (!player.level().isLoaded(pos) || !(player.level().getBlockEntity(pos) instanceof RouletteWheelEntity)) {
            return false;
        }
        // Passes if the wheel is within the player's block interaction range plus 4.0.
        return player.canInteractWithBlock(pos, 4.0);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
