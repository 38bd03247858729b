/*
 * Builds pseudo-random names from two string resources, using two Random instances seeded from the
 * package name's hash, so every new instance replays the same sequence in each run. randomFullName
 * draws one character from the title string, then one name from the comma-separated list.
 */
package app.util;

import android.content.Context;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;

import java.util.Random;

public class NameGenerator {
    public final Random charRandom;
    public final Random nameRandom;

    public NameGenerator(){
        // 固定种子，确保每次运行的顺序都完全一样。
        charRandom = new Random(MyApplication.getContext().getPackageName().hashCode());
        // The +1 gives the name sequence a different seed from the character sequence.
        nameRandom = new Random(MyApplication.getContext().getPackageName().hashCode() + 1);
    }
    public String randomName(Context context) {
        final String[] names = context.getString(R.string.namearray_text).split(",");
        return names[nameRandom.nextInt(names.length)];
    }
    public String randomChar(Context context) {
        String tiles = context.getString(R.string.nametiltes_text);
        // An empty title string makes nextInt(0) throw IllegalArgumentException; substring takes
        // one UTF-16 unit, so start 2 returns the third character.
        int start = charRandom.nextInt(tiles.length());
        return tiles.substring(start,start+1);
    }
    public String randomFullName(Context context) {
        return randomChar(context) + randomName(context);
    }
}
