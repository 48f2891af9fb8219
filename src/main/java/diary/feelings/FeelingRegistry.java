/*
 * Holds the fixed catalogue of fifteen diary moods and turns a stored id back into its Feeling.
 * The constants are gathered into an ordered list, and a LazyValue wrapping FeelingMapInit turns
 * that list into a HashMap keyed by id. Lookups go through that map, and any id it lacks falls
 * back to the neutral mood, so callers always get a Feeling back.
 */
package diary.feelings;

import com.google.android.gms.internal.ads.f_2;
import com.brasario.diary.R;

import java.util.HashMap;
import java.util.List;

import functions.Function0;
import internal.Lambda;
import runtime.LazyValue;

public final class FeelingRegistry {

    /**
     * Each mood pairs an id with a name; for star, angry, fearful and zany the name has a trailing
     * underscore that the id lacks, so the two strings must not be used interchangeably.
     */
    public static final class FeelingConstants {
        public static final Feeling grinning =
                new Feeling(R.drawable.feeling_grinning, "grinning", "grinning");
        public static final Feeling smiling =
                new Feeling(R.drawable.feeling_smiling, "smiling", "smiling");
        public static final Feeling astonished =
                new Feeling(R.drawable.feeling_astonished__, "astonished", "astonished");
        public static final Feeling confident =
                new Feeling(R.drawable.feeling_smiling_sunglass_confident, "confident", "confident");
        public static final Feeling neutral =
                new Feeling(R.drawable.feeling_neutral, "neutral", "neutral");
        public static final Feeling crying =
                new Feeling(R.drawable.feeling_loudly_crying, "crying", "crying");
        public static final Feeling confused =
                new Feeling(R.drawable.feeling_confused, "confused", "confused");
        public static final Feeling sadButRelieved =
                new Feeling(R.drawable.feeling_sad_but_relieved, "sad_but_relieved", "sad_but_relieved");
        public static final Feeling inLove =
                new Feeling(R.drawable.feeling_smiling_love, "in_love", "in_love");
        public static final Feeling star =
                new Feeling(R.drawable.feeling_star_laddu_phuta, "star", "star_");
        public static final Feeling smileHorn =
                new Feeling(R.drawable.feeling_smiling_horn, "smile_horn", "smile_horn");
        public static final Feeling disappointed =
                new Feeling(R.drawable.feeling_disappointed, "disappointed", "disappointed");
        public static final Feeling angry =
                new Feeling(R.drawable.feeling_pouting, "angry", "angry_");
        public static final Feeling fearful =
                new Feeling(R.drawable.feeling_fearful, "fearful", "fearful_");
        public static final Feeling zany =
                new Feeling(R.drawable.feeling_zany, "zany", "zany_");
    }

    /**
     * Order here is the order callers see when walking the list; the map built from it is keyed by
     * id only.
     */
    public static final List<Feeling> feelings = f_2.m(new Feeling[] {
            FeelingConstants.grinning,
            FeelingConstants.smiling,
            FeelingConstants.astonished,
            FeelingConstants.confident,
            FeelingConstants.neutral,
            FeelingConstants.crying,
            FeelingConstants.confused,
            FeelingConstants.sadButRelieved,
            FeelingConstants.inLove,
            FeelingConstants.star,
            FeelingConstants.smileHorn,
            FeelingConstants.disappointed,
            FeelingConstants.angry,
            FeelingConstants.fearful,
            FeelingConstants.zany
    });


    /**
     * Consumers cast its value to a HashMap of id to Feeling, as getFeelingById does.
     */
    public static final LazyValue feelingsById = new LazyValue<>(FeelingMapInit.INSTANCE);


    // Builds the id -> feeling lookup map on first access.
    public static final class FeelingMapInit extends Lambda implements Function0 {
        public static final FeelingMapInit INSTANCE = new FeelingMapInit();

        @Override
        public final Object invoke() {
            // Keyed by id, so if two entries shared an id the later one in the list would replace
            // the earlier.
            HashMap<String, Feeling> map = new HashMap<>();
            for (int i = 0; i < FeelingRegistry.feelings.size(); i++) {
                Feeling value = FeelingRegistry.feelings.get(i);
                map.put(value.id, value);
            }
            return map;
        }

        public FeelingMapInit() {
            // Passes 0 as the arity, matching Function0's no-argument invoke.
            super(0);
        }

    }

    /** getFeelingById under the paged viewer's name. */
    public static Feeling find(String id) {
        return getFeelingById(id);
    }

    public static Feeling getFeelingById(String id) {
        // Unknown or null ids miss the map and yield neutral; for example "star_" is the star
        // name, not its id, so it resolves to neutral rather than star.
        Feeling feeling = (Feeling) ((HashMap) feelingsById.getValue()).get(id);
        return feeling != null ? feeling : FeelingConstants.neutral;
    }


}
