/*
 * Supplies fixed color palettes as RGB objects: five nested classes extending ThreeDColorAbstrct
 * expose nine colors each through getFirst to getNine, and seven extending TwoDColorAbstrct expose
 * four colors through getFirst to getFourth. Each color is a nested enum whose RED, GREEN and BLUE
 * constants each carry one channel. Except in TwoD_first and TwoD_sec, which use literal numbers,
 * those channels come from the class's static value array in consecutive triplets. A getter copies
 * the three enum values into an RGB held in a field of its class and returns that same object, so
 * callers share it and any edit they make lasts only until the getter runs again. Each enum reads
 * the array once, when it is first used, and by then the owning class's static setup has already
 * filled the array.
 */
package com.brivivan.prisma_art.util;

/**
 * Has no fields or methods of its own and serves only as the enclosing scope, so palettes are
 * named ColorsUtil.ThreeD_first, ColorsUtil.TwoD_sixth and so on; the nested classes are static
 * and need no ColorsUtil instance.
 */
public class ColorsUtil {

    /**
     * Nine-color palette whose components are written inline in a single array initializer; the
     * getters never index the array themselves but go through the nested enums, which hold copies
     * of the numbers.
     */
    public static class ThreeD_first extends ThreeDColorAbstrct {
        /**
         * The k-th color sits at indices 3(k-1) to 3(k-1)+2 in R, G, B order, so ColorFirst reads
         * 0 to 2 and ColorNine reads 24 to 26. Every entry lies between 0 and 255. The field is
         * neither final nor private, but writing to it after an enum has been initialized changes
         * nothing that enum's getter returns, because each constant copied its number when the
         * enum was first used.
         */
        static int[] value = new int[]{153, 43, 252, 44, 250, 101, 41, 181, 255, 253, 220, 43, 252, 44, 111, 255, 161, 41, 41, 181, 255, 223, 135, 73, 255, 38, 66};

        /**
         * Per-instance holders, one per color, created by the field initializers; each getter
         * refills and returns its own holder instead of allocating, so two calls to getFirst on
         * one instance return the same reference.
         */
        RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        RGB fifth = new RGB();
        RGB sixth = new RGB();
        RGB seventh = new RGB();
        RGB eight = new RGB();

        RGB nine = new RGB();

        /**
         * Empty because the field initializers already create the nine holders and all palette
         * numbers are static; two instances share the numbers but not the holders.
         */
        public ThreeD_first() {

        }

        /**
         * Rewrites all three channels before returning, so any change a caller made to the
         * returned object is undone by the next call. Traced: ColorFirst took value[0], value[1]
         * and value[2], giving R=153, G=43, B=252.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * ColorSec took indices 3 to 5, so this fills the sec holder with R=252, G=44, B=250.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Indices 6 to 8 give R=41, G=181, B=255.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Indices 9 to 11 give R=253, G=220, B=43.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Indices 12 to 14 give R=252, G=44, B=111.
         */
        @Override
        public RGB getFifth() {
            fifth.R = ColorFifth.RED.getValue();
            fifth.G = ColorFifth.GREEN.getValue();
            fifth.B = ColorFifth.BLUE.getValue();
            return fifth;
        }

        /**
         * Indices 15 to 17 give R=255, G=161, B=41.
         */
        @Override
        public RGB getSixth() {
            sixth.R = ColorSixth.RED.getValue();
            sixth.G = ColorSixth.GREEN.getValue();
            sixth.B = ColorSixth.BLUE.getValue();
            return sixth;
        }

        /**
         * Indices 18 to 20 give R=41, G=181, B=255, the same numbers as getThird. They arrive in a
         * separate holder, so editing one result does not change the other.
         */
        @Override
        public RGB getSeventh() {
            seventh.R = ColorSeventh.RED.getValue();
            seventh.G = ColorSeventh.GREEN.getValue();
            seventh.B = ColorSeventh.BLUE.getValue();
            return seventh;
        }

        /**
         * Indices 21 to 23 give R=223, G=135, B=73.
         */
        @Override
        public RGB getEight() {
            eight.R = ColorEigth.RED.getValue();
            eight.G = ColorEigth.GREEN.getValue();
            eight.B = ColorEigth.BLUE.getValue();
            return eight;
        }

        /**
         * The last triplet, indices 24 to 26, gives R=255, G=38, B=66.
         */
        @Override
        public RGB getNine() {
            nine.R = ColorNine.RED.getValue();
            nine.G = ColorNine.GREEN.getValue();
            nine.B = ColorNine.BLUE.getValue();
            return nine;
        }

        /**
         * Public enum whose three constants each hold one channel of the first color. Evaluating
         * value[0] during this enum's initialization first forces ThreeD_first's static
         * initialization, so the array is already populated when it is read.
         */
        public enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            /**
             * Not final, so an assignment to it from code in this package would change every later
             * result of getFirst on every instance, because each enum constant is a single shared
             * object.
             */
            int val;

            /**
             * Runs once per constant while the enum is initialized and copies the int, so the
             * constant keeps no link to its array slot.
             */
            ColorFirst(int i) {
                this.val = i;
            }

            /**
             * Returns the copied channel; the getters depend on this accessor rather than on the
             * array.
             */
            public int getValue() {
                return this.val;
            }
        }

        /**
         * Same pattern as ColorFirst, bound to indices 3 to 5; the index range, not the enum's
         * name, decides which numbers it yields.
         */
        public enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFifth {
            RED(value[12]),
            GREEN(value[13]),
            BLUE(value[14]);

            int val;

            ColorFifth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSixth {
            RED(value[15]),
            GREEN(value[16]),
            BLUE(value[17]);

            int val;

            ColorSixth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSeventh {
            RED(value[18]),
            GREEN(value[19]),
            BLUE(value[20]);

            int val;

            ColorSeventh(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorEigth {
            RED(value[21]),
            GREEN(value[22]),
            BLUE(value[23]);

            int val;

            ColorEigth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        /**
         * Reads the final triplet. The array has exactly 27 entries, so an index above 26 here
         * would throw ArrayIndexOutOfBoundsException, which the first use of this enum would
         * report as ExceptionInInitializerError.
         */
        public enum ColorNine {
            RED(value[24]),
            GREEN(value[25]),
            BLUE(value[26]);

            int val;

            ColorNine(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Same nine-getter shape as ThreeD_first, except that the array starts empty and a static
     * block fills it.
     */
    public static class ThreeD_sec extends ThreeDColorAbstrct {
        /**
         * Allocated as 27 zeros. Java runs static initializers in source order, so this allocation
         * happens before the block below writes the real numbers. The enums read the array only
         * after that block has finished, because their first use triggers ThreeD_sec's static
         * initialization and waits for it to complete.
         */
        static int[] value = new int[27];

        /**
         * Holders owned by this class, distinct from ThreeD_first's fields with the same names;
         * the getters here return only these objects.
         */
        RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        RGB fifth = new RGB();
        RGB sixth = new RGB();
        RGB seventh = new RGB();
        RGB eight = new RGB();

        RGB nine = new RGB();


        static {
            // Each group of three assignments is one color in R, G, B order and matches the enum
            // that reads it; moving a line to another group changes which getter returns that
            // number.
            value[0] = 26;
            value[1] = 188;
            value[2] = 156;

            value[3] = 84;
            value[4] = 172;
            value[5] = 210;

            value[6] = 44;
            value[7] = 130;
            value[8] = 201;

            // Zero is a valid channel: getFourth returns R=0, G=168, B=133.
            value[9] = 0;
            value[10] = 168;
            value[11] = 133;

            value[12] = 61;
            value[13] = 142;
            value[14] = 185;

            value[15] = 41;
            value[16] = 105;
            value[17] = 176;

            value[18] = 251;
            value[19] = 160;
            value[20] = 38;

            // Indices 21 to 23 feed ColorEigth, so getEight returns R=235, G=107, B=86. TwoD_sec
            // writes the same triplet as literals for its fourth color.
            value[21] = 235;
            value[22] = 107;
            value[23] = 86;

            value[24] = 225;
            value[25] = 73;
            value[26] = 56;
        }

        /**
         * Returns R=26, G=188, B=156 from indices 0 to 2, in the first holder.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * R=84, G=172, B=210, the same triplet that TwoD_sec writes as literals for its second
         * color. The two are independent, so editing one leaves the other unchanged.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Indices 6 to 8 give R=44, G=130, B=201.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Indices 12 to 14 give R=61, G=142, B=185.
         */
        @Override
        public RGB getFifth() {
            fifth.R = ColorFifth.RED.getValue();
            fifth.G = ColorFifth.GREEN.getValue();
            fifth.B = ColorFifth.BLUE.getValue();
            return fifth;
        }

        @Override
        public RGB getSixth() {
            sixth.R = ColorSixth.RED.getValue();
            sixth.G = ColorSixth.GREEN.getValue();
            sixth.B = ColorSixth.BLUE.getValue();
            return sixth;
        }

        /**
         * Indices 18 to 20 give R=251, G=160, B=38.
         */
        @Override
        public RGB getSeventh() {
            seventh.R = ColorSeventh.RED.getValue();
            seventh.G = ColorSeventh.GREEN.getValue();
            seventh.B = ColorSeventh.BLUE.getValue();
            return seventh;
        }

        @Override
        public RGB getEight() {
            eight.R = ColorEigth.RED.getValue();
            eight.G = ColorEigth.GREEN.getValue();
            eight.B = ColorEigth.BLUE.getValue();
            return eight;
        }

        /**
         * ColorNine took indices 24 to 26, so this returns R=225, G=73, B=56.
         */
        @Override
        public RGB getNine() {
            nine.R = ColorNine.RED.getValue();
            nine.G = ColorNine.GREEN.getValue();
            nine.B = ColorNine.BLUE.getValue();
            return nine;
        }

        /**
         * Named like ThreeD_first.ColorFirst but a separate type, ThreeD_sec.ColorFirst. The
         * unqualified value inside it resolves to ThreeD_sec's array by lexical scope, and that is
         * what ties each palette's enums to its own numbers.
         */
        public enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            /**
             * Set once per constant by the constructor below. It is not final, so a write from
             * package code would change every later getFirst result.
             */
            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFifth {
            RED(value[12]),
            GREEN(value[13]),
            BLUE(value[14]);

            int val;

            ColorFifth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSixth {
            RED(value[15]),
            GREEN(value[16]),
            BLUE(value[17]);

            int val;

            ColorSixth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSeventh {
            RED(value[18]),
            GREEN(value[19]),
            BLUE(value[20]);

            int val;

            ColorSeventh(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorEigth {
            RED(value[21]),
            GREEN(value[22]),
            BLUE(value[23]);

            int val;

            ColorEigth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        /**
         * Reads indices 24 to 26, the last that the static block writes.
         */
        public enum ColorNine {
            RED(value[24]),
            GREEN(value[25]),
            BLUE(value[26]);

            int val;

            ColorNine(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

    }

    /**
     * Nine-color palette built the same way as ThreeD_sec, with its own array and static block.
     */
    public static class ThreeD_third extends ThreeDColorAbstrct {
        /**
         * Must keep 27 entries: the block writes up to index 26 and ColorNine reads index 26, so a
         * shorter array would throw during static initialization.
         */
        static int[] value = new int[27];

        RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        RGB fifth = new RGB();
        RGB sixth = new RGB();
        RGB seventh = new RGB();
        RGB eight = new RGB();

        RGB nine = new RGB();


        static {
            // First triplet, giving getFirst R=81, G=15, B=36. TwoD_third and TwoD_seventh hold
            // the same triplet in arrays of their own.
            value[0] = 81;
            value[1] = 15;
            value[2] = 36;

            // Indices 3 to 5 hold the same numbers as ThreeD_fourth's first color and TwoD_sixth's
            // first color; each class keeps a separate copy.
            value[3] = 253;
            value[4] = 144;
            value[5] = 100;

            value[6] = 254;
            value[7] = 218;
            value[8] = 126;

            value[9] = 141;
            value[10] = 34;
            value[11] = 66;

            value[12] = 157;
            value[13] = 94;
            value[14] = 180;

            value[15] = 60;
            value[16] = 188;
            value[17] = 128;

            value[18] = 218;
            value[19] = 86;
            value[20] = 83;

            // Zero red channel: getEight yields R=0, G=201, B=115.
            value[21] = 0;
            value[22] = 201;
            value[23] = 115;

            value[24] = 65;
            value[25] = 173;
            value[26] = 226;
        }

        /**
         * Returns the shared first holder with R=81, G=15, B=36.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Indices 12 to 14 give R=157, G=94, B=180.
         */
        @Override
        public RGB getFifth() {
            fifth.R = ColorFifth.RED.getValue();
            fifth.G = ColorFifth.GREEN.getValue();
            fifth.B = ColorFifth.BLUE.getValue();
            return fifth;
        }

        /**
         * Indices 15 to 17 give R=60, G=188, B=128.
         */
        @Override
        public RGB getSixth() {
            sixth.R = ColorSixth.RED.getValue();
            sixth.G = ColorSixth.GREEN.getValue();
            sixth.B = ColorSixth.BLUE.getValue();
            return sixth;
        }

        @Override
        public RGB getSeventh() {
            seventh.R = ColorSeventh.RED.getValue();
            seventh.G = ColorSeventh.GREEN.getValue();
            seventh.B = ColorSeventh.BLUE.getValue();
            return seventh;
        }

        @Override
        public RGB getEight() {
            eight.R = ColorEigth.RED.getValue();
            eight.G = ColorEigth.GREEN.getValue();
            eight.B = ColorEigth.BLUE.getValue();
            return eight;
        }

        /**
         * Indices 24 to 26 give R=65, G=173, B=226.
         */
        @Override
        public RGB getNine() {
            nine.R = ColorNine.RED.getValue();
            nine.G = ColorNine.GREEN.getValue();
            nine.B = ColorNine.BLUE.getValue();
            return nine;
        }

        /**
         * Public, so outside code can read ThreeD_third.ColorFirst.RED.getValue() without an
         * instance and get 81. That read also triggers ThreeD_third's static initialization before
         * the enum copies its numbers.
         */
        public enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFifth {
            RED(value[12]),
            GREEN(value[13]),
            BLUE(value[14]);

            int val;

            ColorFifth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSixth {
            RED(value[15]),
            GREEN(value[16]),
            BLUE(value[17]);

            int val;

            ColorSixth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSeventh {
            RED(value[18]),
            GREEN(value[19]),
            BLUE(value[20]);

            int val;

            ColorSeventh(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorEigth {
            RED(value[21]),
            GREEN(value[22]),
            BLUE(value[23]);

            int val;

            ColorEigth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorNine {
            RED(value[24]),
            GREEN(value[25]),
            BLUE(value[26]);

            int val;

            ColorNine(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

    }

    /**
     * Nine-color palette whose array is filled by a static block, like ThreeD_sec and
     * ThreeD_third.
     */
    public static class ThreeD_fourth extends ThreeDColorAbstrct {
        /**
         * Holds 27 zeros until the static block below has run.
         */
        static int[] value = new int[27];

        RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        RGB fifth = new RGB();
        RGB sixth = new RGB();
        RGB seventh = new RGB();
        RGB eight = new RGB();

        RGB nine = new RGB();


        static {
            // Same numbers as ThreeD_third's second color and TwoD_sixth's first, held here in a
            // separate array.
            value[0] = 253;
            value[1] = 144;
            value[2] = 100;

            value[3] = 65;
            value[4] = 173;
            value[5] = 226;

            value[6] = 157;
            value[7] = 94;
            value[8] = 180;

            value[9] = 218;
            value[10] = 86;
            value[11] = 83;

            // Zero red channel: getFifth returns R=0, G=201, B=115.
            value[12] = 0;
            value[13] = 201;
            value[14] = 115;

            value[15] = 81;
            value[16] = 15;
            value[17] = 36;

            value[18] = 144;
            value[19] = 74;
            value[20] = 171;

            // Indices 21 to 23: getEight returns R=252, G=154, B=0.
            value[21] = 252;
            value[22] = 154;
            value[23] = 0;

            // Indices 24 to 26: getNine returns R=187, G=195, B=186.
            value[24] = 187;
            value[25] = 195;
            value[26] = 186;
        }

        /**
         * Traced: ColorFirst took indices 0 to 2, so this returns R=253, G=144, B=100.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * Indices 3 to 5 give R=65, G=173, B=226.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        @Override
        public RGB getFifth() {
            fifth.R = ColorFifth.RED.getValue();
            fifth.G = ColorFifth.GREEN.getValue();
            fifth.B = ColorFifth.BLUE.getValue();
            return fifth;
        }

        /**
         * Indices 15 to 17 give R=81, G=15, B=36.
         */
        @Override
        public RGB getSixth() {
            sixth.R = ColorSixth.RED.getValue();
            sixth.G = ColorSixth.GREEN.getValue();
            sixth.B = ColorSixth.BLUE.getValue();
            return sixth;
        }

        @Override
        public RGB getSeventh() {
            seventh.R = ColorSeventh.RED.getValue();
            seventh.G = ColorSeventh.GREEN.getValue();
            seventh.B = ColorSeventh.BLUE.getValue();
            return seventh;
        }

        @Override
        public RGB getEight() {
            eight.R = ColorEigth.RED.getValue();
            eight.G = ColorEigth.GREEN.getValue();
            eight.B = ColorEigth.BLUE.getValue();
            return eight;
        }

        @Override
        public RGB getNine() {
            nine.R = ColorNine.RED.getValue();
            nine.G = ColorNine.GREEN.getValue();
            nine.B = ColorNine.BLUE.getValue();
            return nine;
        }

        public enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFifth {
            RED(value[12]),
            GREEN(value[13]),
            BLUE(value[14]);

            int val;

            ColorFifth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSixth {
            RED(value[15]),
            GREEN(value[16]),
            BLUE(value[17]);

            int val;

            ColorSixth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSeventh {
            RED(value[18]),
            GREEN(value[19]),
            BLUE(value[20]);

            int val;

            ColorSeventh(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorEigth {
            RED(value[21]),
            GREEN(value[22]),
            BLUE(value[23]);

            int val;

            ColorEigth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        /**
         * Bound to indices 24 to 26 of ThreeD_fourth's own array, not to the same indices of any
         * other palette.
         */
        public enum ColorNine {
            RED(value[24]),
            GREEN(value[25]),
            BLUE(value[26]);

            int val;

            ColorNine(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

    }

    /**
     * Nine-color palette with an inline array initializer, like ThreeD_first.
     */
    public static class ThreeD_fifth extends ThreeDColorAbstrct {
        /**
         * getSixth reads indices 15 to 17 and returns R=153, G=43, B=252, the same as
         * ThreeD_first's getFirst. getEight reads 21 to 23 and returns R=255, G=38, B=66, the same
         * as ThreeD_first's getNine. Each class keeps its own copy of these numbers.
         */
        static int[] value = new int[]{157, 94, 180, 60, 188, 128, 60, 154, 198, 242, 77, 52, 187, 195, 186, 153, 43, 252, 41, 181, 255, 255, 38, 66, 239, 125, 22};

        RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        RGB fifth = new RGB();
        RGB sixth = new RGB();
        RGB seventh = new RGB();
        RGB eight = new RGB();

        RGB nine = new RGB();

        /**
         * Empty; the field initializers create the nine holders.
         */
        public ThreeD_fifth() {

        }

        /**
         * Indices 0 to 2 give R=157, G=94, B=180.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Indices 9 to 11 give R=242, G=77, B=52.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Indices 12 to 14 give R=187, G=195, B=186.
         */
        @Override
        public RGB getFifth() {
            fifth.R = ColorFifth.RED.getValue();
            fifth.G = ColorFifth.GREEN.getValue();
            fifth.B = ColorFifth.BLUE.getValue();
            return fifth;
        }

        @Override
        public RGB getSixth() {
            sixth.R = ColorSixth.RED.getValue();
            sixth.G = ColorSixth.GREEN.getValue();
            sixth.B = ColorSixth.BLUE.getValue();
            return sixth;
        }

        @Override
        public RGB getSeventh() {
            seventh.R = ColorSeventh.RED.getValue();
            seventh.G = ColorSeventh.GREEN.getValue();
            seventh.B = ColorSeventh.BLUE.getValue();
            return seventh;
        }

        @Override
        public RGB getEight() {
            eight.R = ColorEigth.RED.getValue();
            eight.G = ColorEigth.GREEN.getValue();
            eight.B = ColorEigth.BLUE.getValue();
            return eight;
        }

        /**
         * Indices 24 to 26 give R=239, G=125, B=22.
         */
        @Override
        public RGB getNine() {
            nine.R = ColorNine.RED.getValue();
            nine.G = ColorNine.GREEN.getValue();
            nine.B = ColorNine.BLUE.getValue();
            return nine;
        }

        /**
         * Reads ThreeD_fifth's array through lexical scope; the enum copies the numbers when it is
         * first used.
         */
        public enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorFifth {
            RED(value[12]),
            GREEN(value[13]),
            BLUE(value[14]);

            int val;

            ColorFifth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSixth {
            RED(value[15]),
            GREEN(value[16]),
            BLUE(value[17]);

            int val;

            ColorSixth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorSeventh {
            RED(value[18]),
            GREEN(value[19]),
            BLUE(value[20]);

            int val;

            ColorSeventh(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorEigth {
            RED(value[21]),
            GREEN(value[22]),
            BLUE(value[23]);

            int val;

            ColorEigth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        public enum ColorNine {
            RED(value[24]),
            GREEN(value[25]),
            BLUE(value[26]);

            int val;

            ColorNine(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }


    /**
     * Four-color palette whose enums take literal numbers instead of reading an array, so its
     * colors can change only by editing the enum constants.
     */
    public static class TwoD_first extends TwoDColorAbstrct {
        /**
         * Static, so one RGB is shared by every TwoD_first instance, while sec, third and fourth
         * belong to each instance. getFirst on any instance therefore returns the same object, and
         * an edit made through one instance is visible through all of them until the next getFirst
         * call.
         */
        static RGB first = new RGB();
        TwoDColorAbstrct twoDColorAbstrct;
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        /**
         * Creates only the three instance holders; the static first holder already exists from
         * class initialization.
         */
        public TwoD_first() {
        }

        /**
         * Writes into the static holder and returns R=213, G=9, B=36.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * Uses this instance's own holder and returns R=23, G=160, B=206.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Returns R=78, G=171, B=57.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Returns R=223, G=95, B=146.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Declared before ColorFirst; the order of the nested enum declarations does not affect
         * which getter reads which enum. Package-private, unlike the public enums in the ThreeD
         * classes, so code outside this package gets these numbers only through the getters.
         */
        enum ColorFourth {
            RED(223),
            GREEN(95),
            BLUE(146);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }


        /**
         * Literal channels for getFirst; changing a number here changes the result for every
         * instance, because the holder and the enum are both shared.
         */
        enum ColorFirst {
            RED(213),
            GREEN(9),
            BLUE(36);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(23),
            GREEN(160),
            BLUE(206);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(78),
            GREEN(171),
            BLUE(57);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette with literal enum arguments, like TwoD_first, and with first likewise
     * static.
     */
    public static class TwoD_sec extends TwoDColorAbstrct {
        /**
         * One holder shared across all TwoD_sec instances; sec, third and fourth are per instance.
         */
        static RGB first = new RGB();
        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        public TwoD_sec() {
        }

        /**
         * Returns the shared holder with R=97, G=189, B=109.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * Returns R=84, G=172, B=210, the same triplet as ThreeD_sec's second color.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Returns R=247, G=218, B=100.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Returns R=235, G=107, B=86, the same triplet as ThreeD_sec's getEight.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        enum ColorFourth {
            RED(235),
            GREEN(107),
            BLUE(86);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }


        enum ColorFirst {
            RED(97),
            GREEN(189),
            BLUE(109);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(84),
            GREEN(172),
            BLUE(210);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(247),
            GREEN(218),
            BLUE(100);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette that reads its channels from a twelve-entry array, with a static first
     * holder like the other TwoD classes.
     */
    public static class TwoD_third extends TwoDColorAbstrct {
        /**
         * Shared by all TwoD_third instances, so every getFirst call returns this one object.
         */
        static RGB first = new RGB();
        /**
         * Four triplets in R, G, B order: ColorFirst reads indices 0 to 2 and ColorFourth reads 9
         * to 11. An index of 12 or more in an enum would throw when that enum is first used.
         */
        static int[] value = new int[]{81, 15, 36, 253, 144, 100, 141, 34, 66, 157, 94, 180};

        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        public TwoD_third() {
        }

        /**
         * Indices 0 to 2 give R=81, G=15, B=36.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * Indices 3 to 5 give R=253, G=144, B=100.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Indices 6 to 8 give R=141, G=34, B=66.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Indices 9 to 11 give R=157, G=94, B=180.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Package-private and bound to TwoD_third's own array, even though TwoD_fourth and the
         * others declare enums with the same name.
         */
        enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette with an inline twelve-entry array and a static first holder.
     */
    public static class TwoD_fourth extends TwoDColorAbstrct {
        static RGB first = new RGB();
        /**
         * Triplets feed ColorFirst to ColorFourth in order: getSec returns R=254, G=218, B=126,
         * and getFourth returns R=60, G=188, B=128.
         */
        static int[] value = new int[]{253, 144, 100, 254, 218, 126, 157, 94, 180, 60, 188, 128};

        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        public TwoD_fourth() {
        }

        /**
         * Indices 0 to 2 give R=253, G=144, B=100, placed in the holder shared by all instances.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Indices 6 to 8 give R=157, G=94, B=180.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette with an inline array, laid out like TwoD_fourth.
     */
    public static class TwoD_fifth extends TwoDColorAbstrct {
        static RGB first = new RGB();
        /**
         * getThird reads indices 6 to 8 and returns R=242, G=77, B=52; getFourth reads 9 to 11 and
         * returns R=187, G=195, B=198.
         */
        static int[] value = new int[]{157, 94, 180, 60, 188, 128, 242, 77, 52, 187, 195, 198};

        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        public TwoD_fifth() {
        }

        /**
         * Indices 0 to 2 give R=157, G=94, B=180.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        /**
         * Indices 3 to 5 give R=60, G=188, B=128.
         */
        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette whose array is filled by a static block, like ThreeD_sec.
     */
    public static class TwoD_sixth extends TwoDColorAbstrct {
        static RGB first = new RGB();
        /**
         * Twelve zeros until the static block below runs; the enums read it only after that block
         * has finished.
         */
        static int[] value = new int[12];

        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        static {
            // The four triplets here repeat ThreeD_fourth's first, second, fourth and fifth
            // colors, each stored separately from that class's array.
            value[0] = 253;
            value[1] = 144;
            value[2] = 100;

            value[3] = 65;
            value[4] = 173;
            value[5] = 226;

            value[6] = 218;
            value[7] = 86;
            value[8] = 83;

            // Zero red channel: getFourth returns R=0, G=201, B=115.
            value[9] = 0;
            value[10] = 201;
            value[11] = 115;
        }

        public TwoD_sixth() {
        }

        /**
         * Indices 0 to 2 give R=253, G=144, B=100, in the shared static holder.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        /**
         * Indices 6 to 8 give R=218, G=86, B=83.
         */
        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }

    /**
     * Four-color palette with an inline array and a static first holder, the last of the TwoD
     * classes.
     */
    public static class TwoD_seventh extends TwoDColorAbstrct {
        static RGB first = new RGB();
        /**
         * getFirst returns R=187, G=195, B=198, getSec returns R=81, G=15, B=36, getThird returns
         * R=65, G=173, B=226, and getFourth returns R=239, G=125, B=22.
         */
        static int[] value = new int[]{187, 195, 198, 81, 15, 36, 65, 173, 226, 239, 125, 22};

        RGB sec = new RGB();
        RGB third = new RGB();
        RGB fourth = new RGB();

        public TwoD_seventh() {
        }

        /**
         * Returns the holder shared by every TwoD_seventh instance after rewriting all three
         * channels.
         */
        @Override
        public RGB getFirst() {
            first.R = ColorFirst.RED.getValue();
            first.G = ColorFirst.GREEN.getValue();
            first.B = ColorFirst.BLUE.getValue();
            return first;
        }

        @Override
        public RGB getSec() {
            sec.R = ColorSec.RED.getValue();
            sec.G = ColorSec.GREEN.getValue();
            sec.B = ColorSec.BLUE.getValue();
            return sec;
        }

        @Override
        public RGB getThird() {
            third.R = ColorThird.RED.getValue();
            third.G = ColorThird.GREEN.getValue();
            third.B = ColorThird.BLUE.getValue();
            return third;
        }

        /**
         * Indices 9 to 11 give R=239, G=125, B=22, the same triplet as ThreeD_fifth's getNine.
         */
        @Override
        public RGB getFourth() {
            fourth.R = ColorFourth.RED.getValue();
            fourth.G = ColorFourth.GREEN.getValue();
            fourth.B = ColorFourth.BLUE.getValue();
            return fourth;
        }

        /**
         * Reads the last triplet of a twelve-entry array; it is bound to TwoD_seventh's value by
         * lexical scope.
         */
        enum ColorFourth {
            RED(value[9]),
            GREEN(value[10]),
            BLUE(value[11]);

            int val;

            ColorFourth(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorFirst {
            RED(value[0]),
            GREEN(value[1]),
            BLUE(value[2]);

            int val;

            ColorFirst(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorSec {
            RED(value[3]),
            GREEN(value[4]),
            BLUE(value[5]);

            int val;

            ColorSec(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }

        enum ColorThird {
            RED(value[6]),
            GREEN(value[7]),
            BLUE(value[8]);

            int val;

            ColorThird(int i) {
                this.val = i;
            }

            public int getValue() {
                return this.val;
            }
        }
    }
}
