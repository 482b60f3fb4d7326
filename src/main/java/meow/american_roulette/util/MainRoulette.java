/*
 * Resolves one spin of a roulette wheel block. If the block entity at the given position is a
 * RouletteWheelEntity, Spin captures its staked stack and then clears it. It plays a sound and
 * draws one of 38 pockets. It reports the result with a colour code to the entity, then checks
 * every bet code in the array and has the entity drop the stake times a payout factor for each
 * winning one. A single static Random serves every draw and the sound pitch.
 */
package meow.american_roulette.util;

import java.util.Random;

import meow.american_roulette.blocks.entity.RouletteWheelEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class MainRoulette
{
    private static final Random random = new Random();
    private static final byte[] RED_LIST = {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};

    public static void Spin(Level level, BlockPos pos, byte[] selected_array) {
        if (level.getBlockEntity(pos) instanceof RouletteWheelEntity rouletteWheelEntity) {
            // The stake's count, item and data are read before clearContents, because the payout
            // below depends on them after the inventory is emptied.
            int count = rouletteWheelEntity.getInvCount();
            Item item = rouletteWheelEntity.getInvItem();
            DataComponentMap data = rouletteWheelEntity.getInvData();

            rouletteWheelEntity.clearContents();
            
            level.playSound(null, pos, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.BLOCKS, 0.7f, random.nextFloat(0.9f, 1.1f));
            
            byte roll_result = NewNum();

            // Colour code: 1 for red, 0 for black, 2 for both zero pockets. isRed(0) is false, so
            // zero would be tagged black without the override on the next line.
            byte gui = (byte) (isRed(roll_result) ? 1 : 0);
            if (roll_result == 0 || roll_result == 37) gui = 2;
            rouletteWheelEntity.newNum(roll_result, gui);

            // Each code is checked on its own, so several bets can win on one roll, and a code
            // repeated in the array pays once per occurrence.
            for (byte num : selected_array) {
                if (check(roll_result, num)) {
                    int factor = 1;
                    // Codes 37-42 (columns and dozens) pay 3x, and 43-48 (even-money bets) pay 2x.
                    // Single numbers and both zeros pay 36x. For example, a stake of 4 on a
                    // winning dozen drops 12 items.
                    if (num >= 37 && num <= 48) {
                        if (num <= 42) {
                            factor = 3;
                        } else {
                            factor = 2;
                        }
                    } else {
                        factor = 36;
                    }
                    rouletteWheelEntity.dropsPrize(item, count*factor, item.getDefaultMaxStackSize(), data);
                }
            }
        }
    }
    
    // Bet codes: 0-36 single numbers, 37-48 outside bets, 50 zero, other values above 48 double zero
    private static boolean check(byte roll, byte bet)
    {
    	if (bet < 37) return roll == bet;
    	else if (bet > 48)
    	{
    		if (bet == 50) return roll == 0;
    		else return roll == 37;
    	}
    	else if (roll == 0 || roll ==37) return false;
    	else
    	{
    		return switch (bet) {
                // 37 wins on 1, 4, ..., 34, the pockets where roll % 3 == 1.
                case 37 -> roll%3 == 1;
                case 38 -> roll%3 == 2;
                case 39 -> roll%3 == 0;
                case 40 -> roll > 0 && roll < 13;
                case 41 -> roll > 12 && roll < 25;
                case 42 -> roll > 24 && roll < 37;
    		    case 43 -> roll > 0 && roll < 19;
                case 44 -> roll%2 == 0;
                case 45 -> isRed(roll);
                case 46 -> !isRed(roll);
                case 47 -> roll%2 == 1;
                case 48 -> roll > 18 && roll < 37;
                default -> false;
            };
    	}
    }

    private static boolean isRed(byte num) {
        for (byte red : RED_LIST) {
            if (num == red) return true;
        }
        return false;
    }
    
    // 0-36, with 37 standing for double zero
    private static byte NewNum() {
        // The upper bound is exclusive, so this gives 38 equally likely values.
        return (byte) random.nextInt(0, 38);
    }
}
