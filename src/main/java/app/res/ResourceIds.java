/*
 * Holds fixed numeric tables as public static constants: 324 int fields with small non-negative
 * values, followed by int arrays of large values, each array listing its values in ascending
 * order. Nothing here computes; callers read the fields directly. The int fields are compile-time
 * constants, so their values are copied into any class compiled against them. The arrays are built
 * once, when the class is first initialised, and every reader shares the same array objects. Names
 * fall into series by their last character, and within a series the int values mostly count up by
 * one, with restarts and gaps.
 */
package app.res;

/**
 * Only static members are declared, so the class is used through its name alone; final stops
 * subclassing, and nothing here depends on an instance.
 */
public final class ResourceIds {
	/**
	 * Every int field below is static final and set from a literal, so Java treats it as a
	 * constant expression. A caller compiled against resa0 stores 3 in its own class file and
	 * keeps 3 until it is recompiled, even if this line changes, so changing a value means
	 * rebuilding every user of it.
	 */
	public static final int resa0=3;
	/**
	 * The series ending in 1 starts at 34 here and rises by one through resd1=37, then jumps to
	 * rese1=39, skipping 38; it later restarts at 0 with resi1, so a value in this series is not
	 * tied to one name.
	 */
	public static final int resa1=34;
	public static final int resa2=12;
	public static final int resa3=19;
	public static final int resa4=2;
	public static final int resa5=8;
	/**
	 * resa6 and resa4 both hold 2, so code that compares these values can't tell the two names
	 * apart, and a switch using both as case labels would not compile, since Java rejects
	 * duplicate case constants.
	 */
	public static final int resa6=2;
	/**
	 * The series ending in 7 runs from 38 here through 54 at resq7, resumes at 57 with resr7,
	 * reaches 64 at resy7, and then restarts at 0 with resA7; 55 and 56 belong to no name in this
	 * series.
	 */
	public static final int resa7=38;
	/**
	 * The 0 series climbs by one from resa0=3 to resn0=16, restarts at resq0=3, and then runs from
	 * ress0=0 and rest0=1 onward by one to resZ0=33; for example, resA0 sits at 8, right after
	 * resz0=7.
	 */
	public static final int resb0=4;
	public static final int resb1=35;
	public static final int resb2=15;
	public static final int resb3=20;
	public static final int resb5=9;
	public static final int resb6=3;
	public static final int resb7=39;
	public static final int resc0=5;
	public static final int resc1=36;
	public static final int resc2=16;
	public static final int resc6=4;
	public static final int resc7=40;
	public static final int resd0=6;
	public static final int resd1=37;
	/**
	 * The 3 series went 19 at resa3 and 20 at resb3; from here it counts 0, 1, 2 and so on, and it
	 * drops back to 0 again at resq3, resB3, resL3, resO3, resR3, resU3 and resY3.
	 */
	public static final int resd3=0;
	/**
	 * The 4 series also restarts at 0 here. From rest4 through resz4 it holds the same numbers, 3
	 * to 9, as rest3 through resz3 in the 3 series, and it restarts again at resJ4, resP4 and
	 * resS4.
	 */
	public static final int resd4=0;
	public static final int resd6=5;
	public static final int resd7=41;
	public static final int rese0=7;
	/**
	 * rese1 holds 39, the same number as resb7 in the 7 series, so values repeat across series as
	 * well as inside one.
	 */
	public static final int rese1=39;
	/**
	 * The 2 series went 12, 15 and 16 for resa2, resb2 and resc2; from here it restarts at 0 at
	 * rese2, resg2, resl2, resB2, resH2 and resJ2, and the last run climbs from resJ2=0 to
	 * resZ2=16.
	 */
	public static final int rese2=0;
	public static final int rese3=1;
	public static final int rese4=1;
	public static final int rese6=6;
	public static final int rese7=42;
	public static final int resf0=8;
	public static final int resf1=40;
	public static final int resf3=2;
	public static final int resf4=2;
	public static final int resf6=7;
	public static final int resf7=43;
	public static final int resg0=9;
	public static final int resg1=41;
	public static final int resg2=0;
	/**
	 * The 5 series began with resa5=8 and resb5=9; here it restarts, counting 0 to 7 up to resn5,
	 * again from resx5=0 up to resW5=25, and once more at resY5=0.
	 */
	public static final int resg5=0;
	public static final int resg6=8;
	public static final int resg7=44;
	public static final int resh0=10;
	public static final int resh2=1;
	public static final int resh3=1;
	public static final int resh5=1;
	public static final int resh6=9;
	public static final int resh7=45;
	public static final int resi0=11;
	public static final int resi1=0;
	public static final int resi3=2;
	public static final int resi5=2;
	public static final int resi6=10;
	public static final int resi7=46;
	public static final int resj0=12;
	public static final int resj1=1;
	public static final int resj3=3;
	public static final int resj5=3;
	/**
	 * The 6 series steps by one from resa6=2 to resi6=10, then skips 11 and 13: resj6 is 12 and
	 * resk6 is 14. A value can't be derived from its neighbour plus one.
	 */
	public static final int resj6=12;
	public static final int resj7=47;
	public static final int resk0=13;
	public static final int resk1=2;
	public static final int resk3=4;
	public static final int resk5=4;
	public static final int resk6=14;
	public static final int resk7=48;
	/**
	 * Names with no digit suffix form their own runs: resl to ress count 0 to 7, resv and resw
	 * give 0 and 1, resD to resJ give 0 to 6, resL to resS give 1 to 8, and resV, resX, resY and
	 * resZ give 0, 0, 1 and 2.
	 */
	public static final int resl=0;
	public static final int resl0=14;
	public static final int resl1=3;
	public static final int resl2=0;
	public static final int resl3=6;
	public static final int resl5=5;
	public static final int resl7=49;
	public static final int resm=1;
	public static final int resm0=15;
	public static final int resm1=4;
	public static final int resm2=1;
	public static final int resm3=7;
	public static final int resm5=6;
	/**
	 * resm6 and reso6 both hold 0; after them the 6 series climbs without gaps from resp6=1 to
	 * resZ6=37, for example resA6=12 following resz6=11.
	 */
	public static final int resm6=0;
	public static final int resm7=50;
	public static final int resn=2;
	public static final int resn0=16;
	public static final int resn1=5;
	public static final int resn2=2;
	public static final int resn3=8;
	public static final int resn5=7;
	public static final int resn7=51;
	public static final int reso=3;
	public static final int reso1=6;
	public static final int reso3=9;
	public static final int reso6=0;
	public static final int reso7=52;
	public static final int resp=4;
	public static final int resp6=1;
	public static final int resp7=53;
	public static final int resq=5;
	/**
	 * resq0 restarts the 0 series at 3. The next name in the pattern, resr0, is declared further
	 * down as an int array, not an int, so the 0 series has no int at that spot.
	 */
	public static final int resq0=3;
	public static final int resq3=0;
	public static final int resq4=0;
	public static final int resq6=2;
	public static final int resq7=54;
	public static final int resr=6;
	/**
	 * The 1 series restarts at 0 here and again at resu1, resL1 and resO1; its final run goes from
	 * resO1=0 to resZ1=11.
	 */
	public static final int resr1=0;
	public static final int resr3=1;
	public static final int resr4=1;
	public static final int resr6=3;
	public static final int resr7=57;
	public static final int ress=7;
	public static final int ress0=0;
	public static final int ress1=1;
	public static final int ress3=2;
	public static final int ress4=2;
	public static final int ress6=4;
	public static final int ress7=58;
	public static final int rest0=1;
	public static final int rest3=3;
	public static final int rest4=3;
	public static final int rest6=5;
	public static final int rest7=59;
	public static final int resu0=2;
	public static final int resu1=0;
	public static final int resu3=4;
	public static final int resu4=4;
	public static final int resu6=6;
	public static final int resu7=60;
	public static final int resv=0;
	public static final int resv0=3;
	public static final int resv1=1;
	public static final int resv3=5;
	public static final int resv4=5;
	public static final int resv6=7;
	public static final int resv7=61;
	public static final int resw=1;
	public static final int resw0=4;
	public static final int resw1=2;
	public static final int resw3=6;
	public static final int resw4=6;
	public static final int resw6=8;
	public static final int resw7=62;
	public static final int resx0=5;
	public static final int resx3=7;
	public static final int resx4=7;
	public static final int resx5=0;
	public static final int resx6=9;
	public static final int resx7=63;
	public static final int resy0=6;
	public static final int resy3=8;
	public static final int resy4=8;
	public static final int resy5=1;
	public static final int resy6=10;
	public static final int resy7=64;
	public static final int resz0=7;
	public static final int resz3=9;
	public static final int resz4=9;
	public static final int resz5=2;
	public static final int resz6=11;
	public static final int resA0=8;
	public static final int resA4=10;
	public static final int resA5=3;
	public static final int resA6=12;
	/**
	 * Here the 7 series drops from 64 at resy7 back to 0 and runs 0, 1, 2 through resC7.
	 */
	public static final int resA7=0;
	public static final int resB0=9;
	public static final int resB2=0;
	public static final int resB3=0;
	public static final int resB5=4;
	public static final int resB6=13;
	public static final int resB7=1;
	public static final int resC0=10;
	public static final int resC2=1;
	public static final int resC3=1;
	public static final int resC5=5;
	public static final int resC6=14;
	public static final int resC7=2;
	public static final int resD=0;
	public static final int resD0=11;
	public static final int resD3=2;
	public static final int resD5=6;
	public static final int resD6=15;
	public static final int resE=1;
	public static final int resE0=12;
	public static final int resE3=3;
	public static final int resE5=7;
	public static final int resE6=16;
	public static final int resF=2;
	public static final int resF0=13;
	public static final int resF3=4;
	public static final int resF5=8;
	public static final int resF6=17;
	public static final int resG=3;
	public static final int resG0=14;
	public static final int resG3=5;
	public static final int resG5=9;
	public static final int resG6=18;
	public static final int resH=4;
	public static final int resH0=15;
	public static final int resH2=0;
	public static final int resH3=6;
	public static final int resH5=10;
	public static final int resH6=19;
	public static final int resI=5;
	public static final int resI0=16;
	/**
	 * resI3 jumps from resH3=6 to 10, leaving 7, 8 and 9 to no name in this run; resJ3 follows at
	 * 11 before the series restarts at resL3=0.
	 */
	public static final int resI3=10;
	public static final int resI5=11;
	public static final int resI6=20;
	public static final int resJ=6;
	public static final int resJ0=17;
	public static final int resJ2=0;
	public static final int resJ3=11;
	public static final int resJ4=0;
	public static final int resJ5=12;
	public static final int resJ6=21;
	public static final int resK0=18;
	public static final int resK2=1;
	public static final int resK5=13;
	public static final int resK6=22;
	public static final int resL=1;
	public static final int resL0=19;
	public static final int resL1=0;
	public static final int resL2=2;
	public static final int resL3=0;
	public static final int resL5=14;
	public static final int resL6=23;
	public static final int resM=2;
	public static final int resM0=20;
	public static final int resM1=1;
	public static final int resM2=3;
	public static final int resM3=1;
	public static final int resM5=15;
	public static final int resM6=24;
	public static final int resN=3;
	public static final int resN0=21;
	public static final int resN2=4;
	public static final int resN5=16;
	public static final int resN6=25;
	public static final int resO=4;
	public static final int resO0=22;
	public static final int resO1=0;
	public static final int resO2=5;
	public static final int resO3=0;
	public static final int resO5=17;
	public static final int resO6=26;
	public static final int resP=5;
	public static final int resP0=23;
	public static final int resP1=1;
	public static final int resP2=6;
	public static final int resP3=1;
	public static final int resP4=0;
	public static final int resP5=18;
	public static final int resP6=27;
	public static final int resQ=6;
	public static final int resQ0=24;
	public static final int resQ1=2;
	public static final int resQ2=7;
	public static final int resQ5=19;
	public static final int resQ6=28;
	public static final int resR=7;
	public static final int resR0=25;
	public static final int resR1=3;
	public static final int resR2=8;
	public static final int resR3=0;
	public static final int resR5=20;
	public static final int resR6=29;
	public static final int resS=8;
	public static final int resS0=26;
	public static final int resS1=4;
	public static final int resS2=9;
	public static final int resS3=1;
	public static final int resS4=0;
	public static final int resS5=21;
	public static final int resS6=30;
	public static final int resT0=27;
	public static final int resT1=5;
	public static final int resT2=10;
	public static final int resT4=1;
	public static final int resT5=22;
	public static final int resT6=31;
	public static final int resU0=28;
	public static final int resU1=6;
	public static final int resU2=11;
	public static final int resU3=0;
	public static final int resU4=2;
	public static final int resU5=23;
	public static final int resU6=32;
	public static final int resV=0;
	public static final int resV0=29;
	public static final int resV1=7;
	public static final int resV2=12;
	public static final int resV3=1;
	public static final int resV4=3;
	public static final int resV5=24;
	public static final int resV6=33;
	public static final int resW0=30;
	public static final int resW1=8;
	public static final int resW2=13;
	public static final int resW3=2;
	public static final int resW4=4;
	public static final int resW5=25;
	public static final int resW6=34;
	public static final int resX=0;
	public static final int resX0=31;
	public static final int resX1=9;
	public static final int resX2=14;
	public static final int resX4=5;
	public static final int resX6=35;
	public static final int resY=1;
	public static final int resY0=32;
	public static final int resY1=10;
	public static final int resY2=15;
	public static final int resY3=0;
	public static final int resY4=6;
	public static final int resY5=0;
	public static final int resY6=36;
	public static final int resZ=2;
	public static final int resZ0=33;
	public static final int resZ1=11;
	public static final int resZ2=16;
	public static final int resZ3=1;
	public static final int resZ4=7;
	public static final int resZ5=1;
	/**
	 * resZ6=37 ends the int fields; the largest int value anywhere here is 64, at resy7.
	 */
	public static final int resZ6=37;
	/**
	 * The arrays from here on are static final fields set to array literals. They are not constant
	 * expressions, so reading one runs the class initialiser, which builds every array in this
	 * class once. final fixes only the reference, not the elements, and all readers share the one
	 * array object. resa holds 29 values, indices 0 to 28.
	 */
	public static final int[] resa=new int[]{
		2130968662,
		2130968669,
		2130968670,
		2130968903,
		2130968904,
		2130968905,
		2130968906,
		2130968907,
		2130968908,
		2130969001,
		2130969025,
		2130969026,
		2130969052,
		2130969155,
		2130969163,
		2130969171,
		2130969172,
		2130969175,
		2130969194,
		2130969224,
		2130969343,
		2130969463,
		2130969530,
		2130969537,
		2130969538,
		2130969678,
		2130969682,
		2130969789,
		2130969801
	};
	/**
	 * resb holds one value, so 0 is its only valid index; resb[0], 16842931, is also the first
	 * element of resG1 and of resz2.
	 */
	public static final int[] resb=new int[]{
		16842931
	};
	/**
	 * resc's single value, 16843071, also appears as an element of resp0, resB1, resC1, resE1,
	 * resn6 and resE7.
	 */
	public static final int[] resc=new int[]{
		16843071
	};
	/**
	 * resd has length 0: a loop over it runs zero times, and any index, even 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] resd=new int[]{
	};
	/**
	 * rese has 6 values. Five of them, 2130968662, 2130968669, 2130969155, 2130969682 and
	 * 2130969801, also appear in resa.
	 */
	public static final int[] rese=new int[]{
		2130968662,
		2130968669,
		2130968863,
		2130969155,
		2130969682,
		2130969801
	};
	public static final int[] resf=new int[]{
		2130969075,
		2130969209
	};
	/**
	 * resg mixes two bands of values: one just above 16 million (16842994) and the rest above 2
	 * billion (from 2130968722). Ascending order puts the lower band first in every mixed array
	 * here. All upper values stay below Integer.MAX_VALUE (2147483647); the largest is 2130969887
	 * in resg3, so the literals stay positive ints.
	 */
	public static final int[] resg=new int[]{
		16842994,
		2130968722,
		2130968723,
		2130969332,
		2130969333,
		2130969458,
		2130969613,
		2130969638
	};
	/**
	 * resh and resq5 contain the same six values in the same order but are two distinct array
	 * objects: resh == resq5 is false, while Arrays.equals(resh, resq5) is true.
	 */
	public static final int[] resh=new int[]{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	/**
	 * resi has 2 values; its second, 16843161, is also the first element of resj and the only
	 * element of resr5.
	 */
	public static final int[] resi=new int[]{
		16842960,
		16843161
	};
	public static final int[] resj=new int[]{
		16843161,
		16843849,
		16843850,
		16843851
	};
	/**
	 * resk has 8 values, three in the lower band and five in the upper. resk[3] is 2130969052, a
	 * value that also appears in resa, resT, resJ1, resN1, resI2, resp4, resC4 and resf5.
	 */
	public static final int[] resk=new int[]{
		16842964,
		16843919,
		16844096,
		2130969052,
		2130969076,
		2130969322,
		2130969323,
		2130969672
	};
	/**
	 * rest's four values are not consecutive: 2130969666 and 2130969667, then a gap over
	 * 2130969668, then 2130969669 and 2130969670, so its length is 4, not the span of 5.
	 */
	public static final int[] rest=new int[]{
		2130969666,
		2130969667,
		2130969669,
		2130969670
	};
	public static final int[] resu=new int[]{
		2130969319,
		2130969320
	};
	/**
	 * resx and resy have the same shape, one lower-band value followed by three upper-band values,
	 * indices 0 to 3; resy[1] to resy[3] are the consecutive numbers 2130969782 to 2130969784.
	 */
	public static final int[] resx=new int[]{
		16843033,
		2130969656,
		2130969787,
		2130969788
	};
	public static final int[] resy=new int[]{
		16843074,
		2130969782,
		2130969783,
		2130969784
	};
	/**
	 * resz holds seven values, all in the lower band; its first, 16842804, is also the first
	 * element of resA, resr0, resX3, resz7 and resE7.
	 */
	public static final int[] resz=new int[]{
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};
	/**
	 * resA has 21 values, indices 0 to 20. Four of them, 2130969128, 2130969139, 2130969724 and
	 * 2130969758, are also the last four elements of resX5, in the same order.
	 */
	public static final int[] resA=new int[]{
		16842804,
		2130968655,
		2130968656,
		2130968657,
		2130968658,
		2130968659,
		2130969035,
		2130969036,
		2130969037,
		2130969038,
		2130969040,
		2130969041,
		2130969042,
		2130969043,
		2130969105,
		2130969128,
		2130969139,
		2130969248,
		2130969325,
		2130969724,
		2130969758
	};
	/**
	 * resB is the longest array here, at 127 values with indices 0 to 126; resB[0] is 16842839 and
	 * resB[126] is 2130969884. Its upper values come in consecutive runs broken by gaps, such as
	 * 2130968591 followed by 2130968593, so an index can't be worked out by subtracting the first
	 * value.
	 */
	public static final int[] resB=new int[]{
		16842839,
		16842926,
		2130968579,
		2130968580,
		2130968581,
		2130968582,
		2130968583,
		2130968584,
		2130968585,
		2130968586,
		2130968587,
		2130968588,
		2130968589,
		2130968590,
		2130968591,
		2130968593,
		2130968594,
		2130968595,
		2130968596,
		2130968597,
		2130968598,
		2130968599,
		2130968600,
		2130968601,
		2130968602,
		2130968603,
		2130968604,
		2130968605,
		2130968606,
		2130968607,
		2130968608,
		2130968609,
		2130968610,
		2130968611,
		2130968615,
		2130968618,
		2130968619,
		2130968620,
		2130968621,
		2130968653,
		2130968697,
		2130968715,
		2130968716,
		2130968717,
		2130968718,
		2130968719,
		2130968725,
		2130968726,
		2130968793,
		2130968802,
		2130968871,
		2130968872,
		2130968873,
		2130968874,
		2130968875,
		2130968876,
		2130968877,
		2130968884,
		2130968885,
		2130968892,
		2130968918,
		2130969022,
		2130969023,
		2130969024,
		2130969027,
		2130969029,
		2130969046,
		2130969047,
		2130969049,
		2130969050,
		2130969051,
		2130969171,
		2130969188,
		2130969328,
		2130969329,
		2130969330,
		2130969331,
		2130969334,
		2130969335,
		2130969336,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969498,
		2130969499,
		2130969500,
		2130969529,
		2130969531,
		2130969545,
		2130969547,
		2130969548,
		2130969549,
		2130969591,
		2130969592,
		2130969593,
		2130969594,
		2130969648,
		2130969649,
		2130969690,
		2130969735,
		2130969737,
		2130969738,
		2130969739,
		2130969741,
		2130969742,
		2130969743,
		2130969744,
		2130969752,
		2130969753,
		2130969804,
		2130969805,
		2130969806,
		2130969807,
		2130969861,
		2130969875,
		2130969876,
		2130969877,
		2130969878,
		2130969879,
		2130969880,
		2130969881,
		2130969882,
		2130969883,
		2130969884
	};
	/**
	 * resC holds 7 values, indices 0 to 6, all in the upper band.
	 */
	public static final int[] resC=new int[]{
		2130968663,
		2130968673,
		2130968675,
		2130969173,
		2130969406,
		2130969478,
		2130969860
	};
	/**
	 * resK has 9 values, indices 0 to 8, with one lower-band value, 16843065, at index 0.
	 */
	public static final int[] resK=new int[]{
		16843065,
		2130969160,
		2130969196,
		2130969418,
		2130969605,
		2130969607,
		2130969815,
		2130969818,
		2130969820
	};
	/**
	 * resT has 11 values. Its last three, 2130969491, 2130969493 and 2130969494, also appear in
	 * resW, and together with 2130969497 they make up all of resr2.
	 */
	public static final int[] resT=new int[]{
		2130968671,
		2130969052,
		2130969088,
		2130969089,
		2130969090,
		2130969091,
		2130969092,
		2130969164,
		2130969491,
		2130969493,
		2130969494
	};
	public static final int[] resU=new int[]{
		2130969219
	};
	/**
	 * resW holds 18 values. Its last two, 2130969599 and 2130969602, occur together in that order
	 * in many arrays below, including resr0, resN1, resI2, resA3, resQ3, resC4, resc5 and resn6.
	 */
	public static final int[] resW=new int[]{
		16843039,
		16843840,
		2130968671,
		2130968684,
		2130968685,
		2130968686,
		2130968687,
		2130968688,
		2130968690,
		2130968691,
		2130968692,
		2130969147,
		2130969491,
		2130969493,
		2130969494,
		2130969497,
		2130969599,
		2130969602
	};
	/**
	 * reso0 is an int array of one value, 2130968622, although its name has the shape of the int
	 * series above, where reso1 and reso7 are ints.
	 */
	public static final int[] reso0=new int[]{
		2130968622
	};
	/**
	 * resp0 has 13 values, indices 0 to 12; two are in the lower band, 16843071 and 16843072.
	 */
	public static final int[] resp0=new int[]{
		16843071,
		16843072,
		2130968729,
		2130968730,
		2130968731,
		2130968733,
		2130968734,
		2130968735,
		2130968909,
		2130968910,
		2130968912,
		2130968913,
		2130968915
	};
	/**
	 * resr0 has 42 values, indices 0 to 41: seven in the lower band, then 35 in the upper.
	 */
	public static final int[] resr0=new int[]{
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130968796,
		2130968797,
		2130968800,
		2130968801,
		2130968803,
		2130968804,
		2130968805,
		2130968807,
		2130968808,
		2130968809,
		2130968810,
		2130968811,
		2130968812,
		2130968813,
		2130968818,
		2130968819,
		2130968820,
		2130968822,
		2130968856,
		2130968857,
		2130968858,
		2130968859,
		2130968860,
		2130968861,
		2130968862,
		2130969065,
		2130969162,
		2130969176,
		2130969180,
		2130969565,
		2130969599,
		2130969602,
		2130969610,
		2130969754,
		2130969763
	};
	/**
	 * resh1 has 7 values; two of them, 2130969596 and 2130969640, also appear in resc3.
	 */
	public static final int[] resh1=new int[]{
		2130968795,
		2130968814,
		2130968815,
		2130968816,
		2130969596,
		2130969639,
		2130969640
	};
	public static final int[] resp1=new int[]{
		2130969197,
		2130969200,
		2130969205
	};
	public static final int[] resq1=new int[]{
		2130968852,
		2130968855
	};
	/**
	 * rest1 has 3 values; its second, 2130969398, is also the only element of resI4.
	 */
	public static final int[] rest1=new int[]{
		2130968853,
		2130969398,
		2130969597
	};
	/**
	 * resx1 has 20 values, indices 0 to 19, with 2130969078 to 2130969084 consecutive at indices 3
	 * to 9.
	 */
	public static final int[] resx1=new int[]{
		2130968867,
		2130968868,
		2130968916,
		2130969078,
		2130969079,
		2130969080,
		2130969081,
		2130969082,
		2130969083,
		2130969084,
		2130969087,
		2130969141,
		2130969409,
		2130969581,
		2130969583,
		2130969673,
		2130969789,
		2130969791,
		2130969792,
		2130969803
	};
	public static final int[] resy1=new int[]{
		2130969257,
		2130969258
	};
	/**
	 * resz1 has 3 values; its first, 16843173, is also the first element of resp2.
	 */
	public static final int[] resz1=new int[]{
		16843173,
		16843551,
		2130968623
	};
	public static final int[] resA1=new int[]{
		16843015,
		2130968720,
		2130968727,
		2130968728
	};
	/**
	 * resB1 holds 123 values, indices 0 to 122: 27 in the lower band and 96 in the upper. resB1
	 * and resC1 both run from 2130969259 to 2130969304 without a gap. In the same run resE1 skips
	 * 2130969277 and 2130969300, and resx2 skips 2130969293, so code that walks these arrays side
	 * by side can't pair elements by index.
	 */
	public static final int[] resB1=new int[]{
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968626,
		2130968628,
		2130968679,
		2130968680,
		2130968681,
		2130968792,
		2130968898,
		2130968899,
		2130969034,
		2130969107,
		2130969108,
		2130969109,
		2130969110,
		2130969111,
		2130969112,
		2130969113,
		2130969114,
		2130969115,
		2130969116,
		2130969117,
		2130969118,
		2130969119,
		2130969121,
		2130969122,
		2130969123,
		2130969124,
		2130969125,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969270,
		2130969271,
		2130969272,
		2130969273,
		2130969274,
		2130969275,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969283,
		2130969284,
		2130969285,
		2130969286,
		2130969287,
		2130969288,
		2130969289,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969317,
		2130969321,
		2130969451,
		2130969452,
		2130969506,
		2130969513,
		2130969523,
		2130969539,
		2130969540,
		2130969541,
		2130969823,
		2130969825,
		2130969827,
		2130969866
	};
	/**
	 * resC1 holds 114 values, indices 0 to 113: 25 in the lower band, ending with 16844091 and
	 * 16844092, and 89 in the upper, ending with 2130969321.
	 */
	public static final int[] resC1=new int[]{
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130968679,
		2130968680,
		2130968681,
		2130968792,
		2130968835,
		2130968836,
		2130968837,
		2130968838,
		2130968839,
		2130968895,
		2130968898,
		2130968899,
		2130969107,
		2130969108,
		2130969109,
		2130969110,
		2130969111,
		2130969112,
		2130969113,
		2130969114,
		2130969115,
		2130969116,
		2130969117,
		2130969118,
		2130969119,
		2130969121,
		2130969122,
		2130969123,
		2130969124,
		2130969125,
		2130969251,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969270,
		2130969271,
		2130969272,
		2130969273,
		2130969274,
		2130969275,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969283,
		2130969284,
		2130969285,
		2130969286,
		2130969287,
		2130969288,
		2130969289,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969317,
		2130969318,
		2130969321
	};
	public static final int[] resD1=new int[]{
		2130968901,
		2130969519
	};
	/**
	 * resE1 holds 121 values, indices 0 to 120; it shares most of its values with resB1 but
	 * includes 16843189 and 16843190, which resB1 lacks.
	 */
	public static final int[] resE1=new int[]{
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968626,
		2130968628,
		2130968679,
		2130968680,
		2130968681,
		2130968792,
		2130968894,
		2130968898,
		2130968899,
		2130969020,
		2130969034,
		2130969107,
		2130969108,
		2130969109,
		2130969110,
		2130969111,
		2130969112,
		2130969113,
		2130969114,
		2130969115,
		2130969116,
		2130969117,
		2130969118,
		2130969119,
		2130969121,
		2130969122,
		2130969123,
		2130969124,
		2130969125,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969270,
		2130969271,
		2130969272,
		2130969273,
		2130969274,
		2130969275,
		2130969276,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969283,
		2130969284,
		2130969285,
		2130969286,
		2130969287,
		2130969288,
		2130969289,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969317,
		2130969321,
		2130969451,
		2130969452,
		2130969506,
		2130969513,
		2130969523,
		2130969541,
		2130969825,
		2130969827
	};
	public static final int[] resF1=new int[]{
		2130969244,
		2130969671
	};
	/**
	 * resG1 has 7 values, indices 0 to 6, with one lower-band value at index 0.
	 */
	public static final int[] resG1=new int[]{
		16842931,
		2130969254,
		2130969255,
		2130969256,
		2130969305,
		2130969315,
		2130969316
	};
	/**
	 * resH1 has 11 values. It runs 2130968995 to 2130969000, then resumes at 2130969002, skipping
	 * 2130969001, which appears in resa.
	 */
	public static final int[] resH1=new int[]{
		2130968651,
		2130968995,
		2130968996,
		2130968997,
		2130968998,
		2130968999,
		2130969000,
		2130969002,
		2130969003,
		2130969004,
		2130969415
	};
	public static final int[] resI1=new int[]{
		2130968649,
		2130968650,
		2130968676,
		2130968870,
		2130969039,
		2130969146,
		2130969647,
		2130969770
	};
	public static final int[] resJ1=new int[]{
		2130968866,
		2130969052,
		2130969085,
		2130969162,
		2130969610,
		2130969623
	};
	/**
	 * resK1 has 2 values; its first, 2130968682, is also the only element of resd2, a separate
	 * one-element array.
	 */
	public static final int[] resK1=new int[]{
		2130968682,
		2130968683
	};
	/**
	 * resN1 has 17 values. Its first, 16842766, also heads resg4, resd5 and resn6 and is the
	 * second element of resh4.
	 */
	public static final int[] resN1=new int[]{
		16842766,
		2130968671,
		2130968672,
		2130968696,
		2130969052,
		2130969065,
		2130969093,
		2130969094,
		2130969162,
		2130969174,
		2130969408,
		2130969536,
		2130969565,
		2130969599,
		2130969602,
		2130969610,
		2130969854
	};
	public static final int[] resd2=new int[]{
		2130968682
	};
	public static final int[] resf2=new int[]{
		2130969234,
		2130969326
	};
	/**
	 * resi2's seven values are consecutive, from 2130969129 to 2130969135, so resi2[k] equals
	 * 2130969129 + k for k from 0 to 6; this holds only because the run has no gaps.
	 */
	public static final int[] resi2=new int[]{
		2130969129,
		2130969130,
		2130969131,
		2130969132,
		2130969133,
		2130969134,
		2130969135
	};
	/**
	 * resj2 has 10 values: five in the lower band at indices 0 to 4, then five in the upper band.
	 */
	public static final int[] resj2=new int[]{
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130969126,
		2130969136,
		2130969139,
		2130969140,
		2130969832
	};
	public static final int[] resk2=new int[]{
		16843017,
		16843264,
		2130969142
	};
	/**
	 * reso2 holds 12 values, all in the lower band, with 16844048 to 16844051 consecutive at
	 * indices 8 to 11.
	 */
	public static final int[] reso2=new int[]{
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	public static final int[] resp2=new int[]{
		16843173,
		16844052
	};
	/**
	 * resq2 has 14 values, indices 0 to 13, all in the upper band.
	 */
	public static final int[] resq2=new int[]{
		2130968625,
		2130968693,
		2130968713,
		2130968917,
		2130968992,
		2130969189,
		2130969190,
		2130969191,
		2130969192,
		2130969489,
		2130969576,
		2130969577,
		2130969578,
		2130969868
	};
	public static final int[] resr2=new int[]{
		2130969491,
		2130969493,
		2130969494,
		2130969497
	};
	/**
	 * ress2 has 19 values and contains the whole run 16843551 to 16843560; rest2 and resv2 both
	 * skip 16843552 and 16843553 in that run.
	 */
	public static final int[] ress2=new int[]{
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968994,
		2130969143,
		2130969451,
		2130969453,
		2130969823,
		2130969825,
		2130969827
	};
	/**
	 * rest2 and resv2 each hold 21 values and share their first 16. They differ at the end, where
	 * rest2 runs 2130969870 to 2130969874 and resv2 runs 2130969869 to 2130969873, so
	 * Arrays.equals on them is false.
	 */
	public static final int[] rest2=new int[]{
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968994,
		2130969143,
		2130969451,
		2130969453,
		2130969825,
		2130969827,
		2130969870,
		2130969871,
		2130969872,
		2130969873,
		2130969874
	};
	/**
	 * resu2 has 12 values, indices 0 to 11, all in the upper band.
	 */
	public static final int[] resu2=new int[]{
		2130968994,
		2130969034,
		2130969143,
		2130969242,
		2130969453,
		2130969506,
		2130969508,
		2130969509,
		2130969510,
		2130969511,
		2130969641,
		2130969825
	};
	public static final int[] resv2=new int[]{
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968994,
		2130969143,
		2130969451,
		2130969453,
		2130969825,
		2130969827,
		2130969869,
		2130969870,
		2130969871,
		2130969872,
		2130969873
	};
	/**
	 * resw2 has 13 values; its last three, 2130969863 to 2130969865, are consecutive.
	 */
	public static final int[] resw2=new int[]{
		2130969143,
		2130969453,
		2130969454,
		2130969455,
		2130969480,
		2130969482,
		2130969483,
		2130969829,
		2130969830,
		2130969831,
		2130969863,
		2130969864,
		2130969865
	};
	/**
	 * resx2 holds 75 values, indices 0 to 74: nine in the lower band, and it ends with 2130969407,
	 * 2130969411, 2130969417 and 2130969421.
	 */
	public static final int[] resx2=new int[]{
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130968679,
		2130968680,
		2130968681,
		2130968792,
		2130968898,
		2130968899,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969270,
		2130969271,
		2130969272,
		2130969273,
		2130969274,
		2130969275,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969283,
		2130969284,
		2130969285,
		2130969286,
		2130969287,
		2130969288,
		2130969289,
		2130969290,
		2130969291,
		2130969292,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969317,
		2130969321,
		2130969407,
		2130969411,
		2130969417,
		2130969421
	};
	/**
	 * resy2 has 9 values: five in the lower band, then four in the upper.
	 */
	public static final int[] resy2=new int[]{
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130969026,
		2130969028,
		2130969412,
		2130969608
	};
	/**
	 * resz2 has 4 values, all in the lower band, indices 0 to 3.
	 */
	public static final int[] resz2=new int[]{
		16842931,
		16842996,
		16842997,
		16843137
	};
	public static final int[] resA2=new int[]{
		2130969193,
		2130969198
	};
	public static final int[] resD2=new int[]{
		16843436,
		16843437
	};
	/**
	 * resE2's four values are consecutive, so resE2[k] equals 2130968664 + k for k from 0 to 3.
	 */
	public static final int[] resE2=new int[]{
		2130968664,
		2130968665,
		2130968666,
		2130968667
	};
	/**
	 * resF2's five values are consecutive, so resF2[k] equals 2130969375 + k for k from 0 to 4.
	 */
	public static final int[] resF2=new int[]{
		2130969375,
		2130969376,
		2130969377,
		2130969378,
		2130969379
	};
	public static final int[] resG2=new int[]{
		16843296
	};
	/**
	 * resI2 has 21 values. Its entries at indices 1 to 4, 16843191 to 16843194, are also the first
	 * four elements of resp3.
	 */
	public static final int[] resI2=new int[]{
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130968671,
		2130968672,
		2130968934,
		2130969052,
		2130969175,
		2130969177,
		2130969178,
		2130969179,
		2130969181,
		2130969182,
		2130969565,
		2130969599,
		2130969602,
		2130969674,
		2130969675
	};
	public static final int[] resc3=new int[]{
		2130968794,
		2130969596,
		2130969640
	};
	/**
	 * resg3 has 10 values; it ends with the consecutive run 2130969885 to 2130969887, the largest
	 * values in any array here.
	 */
	public static final int[] resg3=new int[]{
		16843277,
		2130969007,
		2130969008,
		2130969009,
		2130969010,
		2130969468,
		2130969546,
		2130969885,
		2130969886,
		2130969887
	};
	public static final int[] resp3=new int[]{
		16843191,
		16843192,
		16843193,
		16843194,
		2130969217,
		2130969226,
		2130969227,
		2130969235,
		2130969236,
		2130969240
	};
	/**
	 * resA3 has 12 values; its last two, 2130969674 and 2130969675, also end resI2 and resc5.
	 */
	public static final int[] resA3=new int[]{
		16843237,
		2130968732,
		2130968796,
		2130968798,
		2130968799,
		2130968800,
		2130969565,
		2130969599,
		2130969602,
		2130969668,
		2130969674,
		2130969675
	};
	/**
	 * resK3 and resN3 hold the same two values in the same order but are separate objects, so ==
	 * between them is false and Arrays.equals is true.
	 */
	public static final int[] resK3=new int[]{
		2130968727,
		2130969855
	};
	public static final int[] resN3=new int[]{
		2130968727,
		2130969855
	};
	public static final int[] resQ3=new int[]{
		2130969599,
		2130969602
	};
	/**
	 * resT3 and resX3 have 3 values each and differ only at index 0: 16843958 here against
	 * 16842804 in resX3.
	 */
	public static final int[] resT3=new int[]{
		16843958,
		16844159,
		2130969325
	};
	public static final int[] resX3=new int[]{
		16842804,
		16844159,
		2130969325
	};
	public static final int[] resb4=new int[]{
		2130968854,
		2130969243
	};
	public static final int[] resc4=new int[]{
		2130969462,
		2130969679,
		2130969790
	};
	/**
	 * Five of resg4's six values also appear in resh4; 16843232 does not, since resh4 goes
	 * straight from 16843231 to 16843233.
	 */
	public static final int[] resg4=new int[]{
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};
	/**
	 * resh4 has 23 values, indices 0 to 22: 13 in the lower band and 10 in the upper.
	 */
	public static final int[] resh4=new int[]{
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130968592,
		2130968612,
		2130968614,
		2130968624,
		2130968902,
		2130969181,
		2130969182,
		2130969479,
		2130969606,
		2130969809
	};
	public static final int[] resi4=new int[]{
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130969535,
		2130969676
	};
	/**
	 * resj4's six values are consecutive, so resj4[k] equals 2130969422 + k for k from 0 to 5.
	 */
	public static final int[] resj4=new int[]{
		2130969422,
		2130969423,
		2130969424,
		2130969425,
		2130969426,
		2130969427
	};
	public static final int[] resk4=new int[]{
		2130968626,
		2130968628,
		2130969034,
		2130969450,
		2130969452,
		2130969506,
		2130969539,
		2130969540,
		2130969541,
		2130969825
	};
	public static final int[] resl4=new int[]{
		2130969481,
		2130969484
	};
	public static final int[] resm4=new int[]{
		2130968632,
		2130968993,
		2130969251,
		2130969428,
		2130969451,
		2130969611
	};
	public static final int[] resn4=new int[]{
		2130969012,
		2130969252
	};
	public static final int[] reso4=new int[]{
		2130969721,
		2130969722,
		2130969723
	};
	/**
	 * resp4 has 11 values; 2130969052, 2130969216, 2130969221, 2130969222, 2130969240 and
	 * 2130969413 also appear in resC4.
	 */
	public static final int[] resp4=new int[]{
		2130968671,
		2130969052,
		2130969216,
		2130969221,
		2130969222,
		2130969225,
		2130969238,
		2130969239,
		2130969240,
		2130969247,
		2130969413
	};
	public static final int[] resB4=new int[]{
		2130969154,
		2130969414
	};
	/**
	 * resC4 has 23 values, indices 0 to 22, with three in the lower band and 20 in the upper.
	 */
	public static final int[] resC4=new int[]{
		16842964,
		16842973,
		16843039,
		2130969052,
		2130969154,
		2130969216,
		2130969218,
		2130969220,
		2130969221,
		2130969222,
		2130969223,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969237,
		2130969240,
		2130969413,
		2130969599,
		2130969602
	};
	public static final int[] resD4=new int[]{
		2130968851,
		2130969719
	};
	/**
	 * resE4 has 19 values; its end holds the consecutive runs 2130969651 to 2130969655 and
	 * 2130969810 to 2130969812.
	 */
	public static final int[] resE4=new int[]{
		2130968652,
		2130969031,
		2130969032,
		2130969033,
		2130969324,
		2130969403,
		2130969410,
		2130969457,
		2130969466,
		2130969486,
		2130969575,
		2130969651,
		2130969652,
		2130969653,
		2130969654,
		2130969655,
		2130969810,
		2130969811,
		2130969812
	};
	public static final int[] resF4=new int[]{
		16843126,
		16843465,
		2130969488
	};
	public static final int[] resG4=new int[]{
		2130969665
	};
	public static final int[] resH4=new int[]{
		16842972,
		16843551,
		2130969293,
		2130969451,
		2130969866
	};
	public static final int[] resI4=new int[]{
		2130969398
	};
	public static final int[] resK4=new int[]{
		2130969419,
		2130969859
	};
	public static final int[] resL4=new int[]{
		2130969490,
		2130969496
	};
	/**
	 * resM4 has 12 values, with 2130969095 to 2130969099 consecutive at indices 3 to 7.
	 */
	public static final int[] resM4=new int[]{
		16842948,
		16842987,
		16842993,
		2130969095,
		2130969096,
		2130969097,
		2130969098,
		2130969099,
		2130969253,
		2130969561,
		2130969646,
		2130969657
	};
	public static final int[] resN4=new int[]{
		2130969210
	};
	public static final int[] resO4=new int[]{
		2130968689
	};
	/**
	 * resQ4 has 17 values, indices 0 to 16: four in the lower band, then 13 in the upper.
	 */
	public static final int[] resQ4=new int[]{
		16842970,
		16843039,
		16843296,
		16843364,
		2130968856,
		2130968893,
		2130969015,
		2130969149,
		2130969183,
		2130969250,
		2130969542,
		2130969543,
		2130969589,
		2130969590,
		2130969677,
		2130969686,
		2130969867
	};
	/**
	 * resR4 has 10 values between 2130968929 and 2130968939 but skips 2130968934, which appears in
	 * resI2, so resR4[5] is 2130968935, not 2130968934.
	 */
	public static final int[] resR4=new int[]{
		2130968929,
		2130968930,
		2130968931,
		2130968932,
		2130968933,
		2130968935,
		2130968936,
		2130968937,
		2130968938,
		2130968939
	};
	/**
	 * resc5 has 11 values, with 2130968909 to 2130968915 consecutive at indices 0 to 6; resp0
	 * holds five of those seven.
	 */
	public static final int[] resc5=new int[]{
		2130968909,
		2130968910,
		2130968911,
		2130968912,
		2130968913,
		2130968914,
		2130968915,
		2130969599,
		2130969602,
		2130969674,
		2130969675
	};
	/**
	 * resd5 has 22 values, indices 0 to 21: five in the lower band, then 17 in the upper.
	 */
	public static final int[] resd5=new int[]{
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130969151,
		2130969152,
		2130969245,
		2130969246,
		2130969771,
		2130969772,
		2130969773,
		2130969774,
		2130969775,
		2130969779,
		2130969780,
		2130969781,
		2130969785,
		2130969815,
		2130969816,
		2130969817,
		2130969819
	};
	public static final int[] rese5=new int[]{
		2130969643,
		2130969644,
		2130969645
	};
	public static final int[] resf5=new int[]{
		16843039,
		2130968613,
		2130968629,
		2130968668,
		2130968671,
		2130968672,
		2130969052,
		2130969404
	};
	/**
	 * reso5 has 5 values; its last, 2130969530, also appears in resa and resD7.
	 */
	public static final int[] reso5=new int[]{
		16842930,
		16843126,
		16843131,
		16843362,
		2130969530
	};
	public static final int[] resp5=new int[]{
		16842960,
		2130968900
	};
	public static final int[] resq5=new int[]{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	public static final int[] resr5=new int[]{
		16843161
	};
	public static final int[] ress5=new int[]{
		2130969016
	};
	/**
	 * rest5 has 14 values: three in the lower band, then eleven in the upper.
	 */
	public static final int[] rest5=new int[]{
		16843044,
		16843045,
		16843074,
		2130969612,
		2130969650,
		2130969688,
		2130969689,
		2130969691,
		2130969776,
		2130969777,
		2130969778,
		2130969814,
		2130969821,
		2130969822
	};
	public static final int[] resu5=new int[]{
		2130969855
	};
	public static final int[] resv5=new int[]{
		16842754,
		16842994,
		16843087
	};
	/**
	 * resw5 has 26 values from 2130969692 to 2130969718, a span of 27 numbers with 2130969715
	 * missing. resw5[k] equals 2130969692 + k only for k up to 22; from index 23 on it is
	 * 2130969693 + k, so resw5[23] is 2130969716.
	 */
	public static final int[] resw5=new int[]{
		2130969692,
		2130969693,
		2130969694,
		2130969695,
		2130969696,
		2130969697,
		2130969698,
		2130969699,
		2130969700,
		2130969701,
		2130969702,
		2130969703,
		2130969704,
		2130969705,
		2130969706,
		2130969707,
		2130969708,
		2130969709,
		2130969710,
		2130969711,
		2130969712,
		2130969713,
		2130969714,
		2130969716,
		2130969717,
		2130969718
	};
	/**
	 * resX5 has 16 values, indices 0 to 15: twelve in the lower band, then four in the upper.
	 */
	public static final int[] resX5=new int[]{
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130969128,
		2130969139,
		2130969724,
		2130969758
	};
	public static final int[] resl6=new int[]{
		2130969756
	};
	/**
	 * resn6 holds 65 values, indices 0 to 64. It includes the consecutive run 2130968702 to
	 * 2130968712 at indices 5 to 15.
	 */
	public static final int[] resn6=new int[]{
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		2130968702,
		2130968703,
		2130968704,
		2130968705,
		2130968706,
		2130968707,
		2130968708,
		2130968709,
		2130968710,
		2130968711,
		2130968712,
		2130968940,
		2130968941,
		2130968942,
		2130968943,
		2130968944,
		2130968945,
		2130969057,
		2130969058,
		2130969059,
		2130969060,
		2130969061,
		2130969062,
		2130969067,
		2130969068,
		2130969069,
		2130969070,
		2130969071,
		2130969072,
		2130969073,
		2130969077,
		2130969156,
		2130969157,
		2130969158,
		2130969159,
		2130969167,
		2130969168,
		2130969169,
		2130969170,
		2130969501,
		2130969502,
		2130969503,
		2130969504,
		2130969505,
		2130969516,
		2130969517,
		2130969518,
		2130969532,
		2130969533,
		2130969534,
		2130969599,
		2130969602,
		2130969660,
		2130969661,
		2130969662,
		2130969663,
		2130969664,
		2130969683,
		2130969684,
		2130969685
	};
	public static final int[] resz7=new int[]{
		16842804,
		2130969063,
		2130969064
	};
	/**
	 * resD7 has 30 values, indices 0 to 29, and contains the run 2130968903 to 2130968908 that
	 * also appears in resa.
	 */
	public static final int[] resD7=new int[]{
		16842927,
		16843072,
		2130968721,
		2130968864,
		2130968865,
		2130968903,
		2130968904,
		2130968905,
		2130968906,
		2130968907,
		2130968908,
		2130969343,
		2130969344,
		2130969405,
		2130969413,
		2130969460,
		2130969461,
		2130969530,
		2130969678,
		2130969680,
		2130969681,
		2130969789,
		2130969793,
		2130969794,
		2130969795,
		2130969796,
		2130969797,
		2130969798,
		2130969799,
		2130969800
	};
	/**
	 * resE7 has 7 values, all in the lower band except the last, 2130968671.
	 */
	public static final int[] resE7=new int[]{
		16842804,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130968671
	};
	/**
	 * resF7 has 12 values. Its first eleven match the run in ress2 from 16843552 to 16843840, and
	 * its last is 2130969823.
	 */
	public static final int[] resF7=new int[]{
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969823
	};
	/**
	 * resG7 has 11 values, with one lower-band value, 16842960, at index 0.
	 */
	public static final int[] resG7=new int[]{
		16842960,
		2130968660,
		2130968896,
		2130968897,
		2130969048,
		2130969252,
		2130969448,
		2130969506,
		2130969658,
		2130969824,
		2130969826
	};
	public static final int[] resH7=new int[]{
		2130968900,
		2130969555,
		2130969556,
		2130969557,
		2130969558
	};
	/**
	 * resI7 has 5 values; its first, 16842752, is the smallest value in any array here.
	 */
	public static final int[] resI7=new int[]{
		16842752,
		16842970,
		2130969492,
		2130969495,
		2130969768
	};
	public static final int[] resJ7=new int[]{
		16842964,
		2130968671,
		2130968672
	};
	public static final int[] resK7=new int[]{
		16842948
	};
	/**
	 * resL7, the last array, has three lower-band values; 16842994 also heads resg and appears in
	 * resv5.
	 */
	public static final int[] resL7=new int[]{
		16842960,
		16842994,
		16842995
	};
}
