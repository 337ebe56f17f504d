/*
 * Static helpers for school maths: areas, perimeters and volumes of figures, linear, quadratic and
 * cubic equations, lines, circles, conics and integer matrices. Most methods return display text
 * rather than numbers, and many show a fraction next to its decimal when the result is not whole.
 * Input checks and some results reuse localized messages cached in static fields. The static
 * initializer fills these fields through MainActivity's context when the class first loads, and
 * ricaricaStringhe can refill them later from any Context. Matrix methods work on int arrays, and
 * the inverse returns exact fractions.
 */
package com.zennolor.amat_lite;

import android.content.Context;

import org.apache.commons.math3.fraction.Fraction;
import org.apache.commons.math3.fraction.FractionFormat;

// tutti i calcoli
public class Calcolatore {

    /**
     * Message returned when an input is rejected (a negative length, a zero leading coefficient, a
     * zero b). Like every message field, it is filled by inizializzaStringhe or ricaricaStringhe.
     */
    static String sbaglio;
    static String non_esiste;
    static String sono_parallele;
    static String non_sono_parallele;
    static String sono_perpendicolari;
    static String non_sono_perpendicolari;
    static String e_una_circonferenza;
    static String non_e_una_circonferenza;
    static String raggio_dp;
    /**
     * Returned by equazioneSecondo when the discriminant is negative.
     */
    static String no_soluzioni;
    /**
     * Header lines that equazioneTerzo puts above its lists of real and complex roots.
     */
    static String soluzioni_reali;
    static String soluzioni_complesse;

    static {
        // Runs when the class first loads, so MainActivity.getContext() must already return a
        // usable Context before any member here is touched. Otherwise the load fails and every
        // later call fails with it.
        inizializzaStringhe();
    }

    public static String areaQuadrato(float l) {

        // Negative side lengths are rejected. Zero passes and gives "0.0".
        if (l < 0) return sbaglio;  // controllo input

        // The shared result pattern starts here. A whole value returns Float.toString, so a side
        // of 2 gives "4.0". Otherwise the value becomes a fraction plus its decimal. Side 1.5
        // gives 2.25, Fraction(2.25) is 9/4, FractionFormat prints "9 / 4", the spaces are
        // stripped, and the result is "9/4 = 2.25".
        Float a = l * l;
        // intValue truncates toward zero, so any fractional part, negative or positive, leaves a
        // non-zero difference.
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        // Fraction(double) finds a continued-fraction approximation within 1e-5 in at most 100
        // steps. It throws FractionConversionException if it cannot converge.
        Fraction f = new Fraction(l * l); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaQuadratoDiagonale(float dia) {

        if (dia < 0) return sbaglio;  // controllo input

        // Side equals diagonal over root two, so the area is d²/2. A diagonal of 3 gives 4.5 and
        // "9/2 = 4.5".
        Float a = dia * dia / 2;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(dia * dia / 2); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaRettangolo(float b, float h) {

        if (b < 0 || h < 0) return sbaglio;  // controllo input

        Float a = b * h;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(b * h); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaRombo(float dmax, float dmin) {
        if (dmax < 0 || dmin < 0) return sbaglio;  // controllo input
        Float a = dmax * dmin;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(dmax * dmin); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaRomboide(float ba, float al) {
        // Base times height, the same formula as the rectangle, so the checks and formatting are
        // shared.
        return areaRettangolo(ba, al);
    }

    public static String areaTriangolo(float b, float h) {

        if (b < 0 || h < 0) return sbaglio;  // controllo input

        // Width 3 and height 5 give 7.5, shown as "15/2 = 7.5".
        Float a = b * h / 2;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(b * h / 2); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaTrapezio(float BMax, float Bmin, float h) {

        if (BMax < 0 || Bmin < 0 || h < 0) return sbaglio;  // controllo input

        // The mean of the two bases times the height. Bases 5 and 3 with height 2 give exactly 8,
        // shown as "8.0".
        Float a = (BMax + Bmin) * h / 2;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction((BMax + Bmin) * h / 2); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaPolReg(int nlati, float latoRif, float apotema) {

        if (nlati < 0 || latoRif < 0 || apotema < 0) return sbaglio;  // controllo input

        // Half the perimeter (sides times length) times the apothem. A hexagon with side 2 and
        // apothem 1.5 gives 9.0.
        Float a = (nlati * latoRif * apotema) / 2;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction((nlati * latoRif * apotema) / 2); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaCirconferenza(float r) {

        if (r < 0) return sbaglio;
        // π makes the result irrational, so only the decimal is returned, with no fraction. The
        // float square is widened to double when multiplied by Math.PI.
        return String.valueOf(r * r * Math.PI);
    }

    public static String areaCubo(float l) {

        if (l < 0) return sbaglio;  // controllo input

        // Six square faces. A side of 0.5 gives 1.5, shown as "3/2 = 1.5".
        Float a = l * l * 6;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(l * l * 6); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaLatPrisma(float perB, float lo) {

        if (perB < 0 || lo < 0) return sbaglio;  // controllo input

        // Base perimeter times height of the prism.
        Float a = perB * lo;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(perB * lo); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaCilindro(float r, float h) {

        if (r < 0 || h < 0) return sbaglio;  // controllo input

        // The lateral area 2πrh is computed in double, so the fraction shown is only a close
        // approximation of a multiple of π.
        Double a = 2 * r * Math.PI * h;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(2 * r * Math.PI * h); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaLatPiramide(float perBase, float aPiramide) {
        if (perBase < 0 || aPiramide < 0) return sbaglio;  // controllo input
        // Half the slant height (apotema) times the base perimeter.
        Float a = aPiramide / 2 * perBase;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(aPiramide / 2 * perBase); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String areaLatCono(float r, float g) {
        if (r < 0 || g < 0) return sbaglio;
        // 2πr·(g/2) is πrg, the lateral surface of a cone with slant height g.
        return String.valueOf(2 * r * Math.PI * (g / 2));
    }

    public static String areaSfera(float r) {

        if (r < 0) return sbaglio;
        // 4πr². Like the other π results, it is returned as a decimal only.
        return String.valueOf(r * r * 4 * Math.PI);
    }

    public static String perimetroQuadrato(float l) {

        if (l < 0) return sbaglio;  // controllo input
        Float a = l * 4;
        if (a - a.intValue() == 0) return a.toString();  // intero
        // No Fraction is built here. FractionFormat.format receives the float boxed as a Number
        // and converts it to a fraction itself, giving the same text as the other methods.
        FractionFormat fm = new FractionFormat();
        // frazione
        return fm.format(l * 4).replaceAll(" ", "") + " = " + a;
    }

    public static String perimetroRettangolo(float b, float h) {

        if (b < 0 || h < 0) return sbaglio;  // controllo input
        // Side 1.25 and height 2 give 6.5, shown as "13/2 = 6.5".
        Float a = 2 * b + 2 * h;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(2 * b + 2 * h); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String perimetroRombo(float l) {
        // All four sides of a rhombus are equal, so the square's formula applies with the side
        // length.
        return perimetroQuadrato(l);
    }

    public static String perimetroRomboide(float b, float lo) {
        // Opposite sides of a parallelogram are equal, like a rectangle's, so 2b + 2l is reused.
        return perimetroRettangolo(b, lo);
    }

    public static String perimetroTriangolo(float l1, float l2, float l3) {

        if (l1 < 0 || l2 < 0 || l3 < 0) return sbaglio;  // controllo input
        Float a = l1 + l2 + l3;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(l1 + l2 + l3); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String perimetroTrapezio(float b1, float b2, float l1, float l2) {

        if (b1 < 0 || b2 < 0 || l1 < 0 || l2 < 0) return sbaglio;  // controllo input
        Float a = b1 + b2 + l1 + l2;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(b1 + b2 + l1 + l2); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String perimetroPolReg(int nlati, float l) {

        if (nlati < 0 || l < 0) return sbaglio;
        // The int side count is promoted to float before the multiplication.
        Float a = nlati * l;
        if (a - a.intValue() == 0) return a.toString();
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(nlati * l); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String perimetroCirconferenza(float r) {

        if (r < 0) return sbaglio;
        // 2πr, returned as a decimal only.
        return String.valueOf(2 * r * Math.PI);
    }

    public static String volumeCubo(float l) {

        if (l < 0) return sbaglio;  // controllo input
        // A side of 1.5 gives 3.375, shown as "27/8 = 3.375".
        Float a = l * l * l;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(l * l * l); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String volumePrisma(float bas, float lAle) {

        if (bas < 0 || lAle < 0) return sbaglio;  // controllo input
        // Base area times height.
        Float a = bas * lAle;
        if (a - a.intValue() == 0) return a.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(bas * lAle); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String volumeCilindro(float r, float h) {

        if (r < 0 || h < 0) return sbaglio;  // controllo input
        // areaCirconferenza returns a plain decimal for any r ≥ 0, and negatives are rejected
        // first, so parseFloat gets a number. The area is narrowed to float before it is
        // multiplied by h.
        return String.valueOf(Float.parseFloat(areaCirconferenza(r)) * h);
    }

    public static String volumePiramide(float baseArea, float h) {

        if (baseArea < 0 || h < 0) return sbaglio;
        // One third of base area times height. Height 3 and base 4 give "4.0".
        Float a = h / 3 * baseArea;
        if (a - a.intValue() == 0) return a.toString();
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(h / 3 * baseArea); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + a;
    }

    public static String volumeCono(float basearea, float h) {

        if (basearea < 0 || h < 0) return sbaglio;  // controllo input
        // A cone uses the same base·h/3 formula as a pyramid, so the pyramid's formatting is
        // reused.
        return volumePiramide(basearea, h);
    }

    public static String volumeSfera(float r) {

        if (r < 0) return sbaglio;
        // 4/3·πr³ in double, returned as a decimal.
        return String.valueOf(4.0 / 3.0 * Math.PI * r * r * r);
    }

    /**
     * Solves ax + b = 0. a = 0 has no single root and returns the error text. With a = 2 and b =
     * 3, x = -1.5 and the result is "-3/2 = -1.5".
     */
    public static String equazionePrimo(float a, float b) {
        if (a == 0) return sbaglio;
        Float x = -b / a;
        if (x - x.intValue() == 0) return x.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(-b / a); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + x;
    }

    public static String equazioneSecondo(float aS, float bS, float cS) {
        // The discriminant is computed in float. When it is negative, the text for no real
        // solutions is returned. A zero discriminant gives two equal roots.
        if (bS * bS - 4 * aS * cS < 0) return no_soluzioni;

        Double r1, r2;
        String x;

        // sol 1
        r1 = (-bS + Math.sqrt(bS * bS - 4 * aS * cS)) / (2 * aS);
        // Each root is formatted on its own line, as a whole decimal or as a fraction plus
        // decimal. For 1, -3, 2 the roots are 2 and 1, and the result is "x = 2.0\nx = 1.0".
        if (r1 - r1.intValue() == 0) x = r1.toString();  // intero
        else x = new FractionFormat().format(new Fraction(r1.doubleValue())).replaceAll(" ", "") + " = " + r1;

        // sol 2
        r2 = (-bS - Math.sqrt(bS * bS - 4 * aS * cS)) / (2 * aS);
        if (r2 - r2.intValue() == 0) return "x = " + x + "\nx = " + r2.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(r2.doubleValue()); // frazione
        return "x = " + x + "\nx = " + fm.format(f).replaceAll(" ", "") + " = " + r2;
    }

    public static String[] equazioneSecondoAr(float aS, float bS, float cS) {
        // Same roots as equazioneSecondo, but as plain decimal strings. An empty array means no
        // real roots, so callers can check the length. A zero discriminant gives two equal
        // entries.
        if (bS * bS - 4 * aS * cS < 0) return new String[0];
        String x1 = String.valueOf((-bS + Math.sqrt(bS * bS - 4 * aS * cS)) / (2 * aS));
        String x2 = String.valueOf((-bS - Math.sqrt(bS * bS - 4 * aS * cS)) / (2 * aS));
        return new String[]{x1, x2};
    }

    /**
     * Solves ax³ + bx² + cx + d = 0 with Cardano's method. a must be non-zero: with a = 0 the
     * divided coefficients are infinite or NaN. The result has a real-roots header and lines, a
     * blank line, then a complex-roots header and lines. Both headers always appear. Roots are
     * rounded to 5 decimals. For 1, -6, 11, -6 the real roots are 3, 1 and 2.
     */
    static String equazioneTerzo(double a, double b, double c, double d) {

        //  eq        f(x) = ax^3 + bx^2 + cx + d = 0
        //  ris       3 root
        double a1, a2, a3, Q, R, S, U, T, D;
        // i1 is never assigned after this, so x1 always goes to the real list. i2 and i3 are
        // non-zero only in the D > 0 branch.
        double x1 = 0, x2 = 0, x3 = 0, i1 = 0, i2 = 0, i3 = 0;
        String res = "";
        String rsol = soluzioni_reali + "\n", isol = soluzioni_complesse + "\n";

        // -- Convert to  x^3 + a1 x^2 + a2 x + a3 = 0.
        a1 = b / a;
        a2 = c / a;
        a3 = d / a;

        // Calculate  Q  and  R.
        Q = (3 * a2 - a1 * a1) / 9;
        // In the example 1, -6, 11, -6, a1 = -6, a2 = 11 and a3 = -6. So Q = -1/3, R = 0 and D =
        // -1/27, which takes the three-real-roots branch.
        R = (-27 * a3 + a1 * (9 * a2 - 2 * a1 * a1)) / 54;
        D = Q * Q * Q + R * R;      // polynomial discriminant

        // T is used as a shift: each root is -T plus a term built from the depressed cubic.
        T = a1 / 3;

        if (D > 0) {          // one real root, two imaginary complex conjugate roots

            // Math.pow returns NaN for a negative base with a fractional exponent. The sign is
            // therefore split off and the cube root taken of the absolute value, giving a real
            // cube root for both signs.
            S = R + Math.sqrt(D);
            if (S < 0) {
                S = -Math.pow(-S, (1.0 / 3.0));
            } else {
                S = Math.pow(S, (1.0 / 3.0));
            }
            U = R - Math.sqrt(D);
            if (U < 0) {
                U = -Math.pow(-U, (1.0 / 3.0));
            } else {
                U = Math.pow(U, (1.0 / 3.0));
            }
            x1 = -T + S + U;   // the real root is x1
            // T now also holds half of S + U, so -T is the shared real part of the conjugate pair.
            T += (S + U) / 2.0;
            // the imaginary parts are i2 an i3
            x2 = -T;
            x3 = x2;
            // The imaginary parts are ±√3·(S − U)/2, with i3 the conjugate of i2.
            i2 = Math.sqrt(3.0) * (-U + S) / 2.0;
            i3 = -i2;
            if (i1 == 0) {
                rsol = rsol + "x = " + arrotonda(x1, 5) + "\n";
            } else {
                // A rounded imaginary part that is positive prints " + v". Otherwise it prints " -
                // " and the absolute value, followed by "i".
                isol = isol + "x = " + arrotonda(x1, 5) + (arrotonda(i1, 5) > 0 ? (" + " + arrotonda(i1, 5)) : (" - " + ((arrotonda(i1, 5)) * (-1))))+ "i\n";
            }
            if (i2 == 0) {
                rsol = rsol + "x = " + arrotonda(x2, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x2, 5) + (arrotonda(i2, 5) > 0 ? (" + " + arrotonda(i2, 5)) : (" - " + ((arrotonda(i2, 5)) * (-1))))+ "i\n";
            }
            if (i3 == 0) {
                rsol = rsol + "x = " + arrotonda(x3, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x3, 5) + (arrotonda(i3, 5) > 0 ? (" + " + arrotonda(i3, 5)) : (" - " + ((arrotonda(i3, 5)) * (-1))))+ "i\n";
            }
            res = rsol + "\n" + isol;
        } else if (D == 0) {                      // All real roots, at least two are equal.
            if (R < 0) {
                // With D = 0, the cube root of R alone gives the roots 2R − T and a double root −R
                // − T.
                R = -Math.pow(-R, (1.0 / 3.0));
            } else {
                R = Math.pow(R, (1.0 / 3.0));
            }
            x1 = (-T + 2 * R);
            x2 = -(R + T);
            x3 = x2;
            if (i1 == 0) {
                rsol = rsol + "x = " + arrotonda(x1, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x1, 5) + (arrotonda(i1, 5) > 0 ? (" + " + arrotonda(i1, 5)) : (" - " + ((arrotonda(i1, 5)) * (-1))))+ "i\n";
            }
            if (i2 == 0) {
                rsol = rsol + "x = " + arrotonda(x2, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x2, 5) + (arrotonda(i2, 5) > 0 ? (" + " + arrotonda(i2, 5)) : (" - " + ((arrotonda(i2, 5)) * (-1))))+ "i\n";
            }
            if (i3 == 0) {
                rsol = rsol + "x = " + arrotonda(x3, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x3, 5) + (arrotonda(i3, 5) > 0 ? (" + " + arrotonda(i3, 5)) : (" - " + ((arrotonda(i3, 5)) * (-1))))+ "i\n";
            }
            res = rsol + "\n" + isol;
        } else {                   // D < 0, three real roots

            // Q is negative here. Negating it makes √(Q³) real, so R/√(Q³) is a valid argument for
            // acos.
            Q = -Q;
            double dum1 = Q * Q * Q;
            dum1 = Math.acos(R / Math.sqrt(dum1));
            double r = 2 * Math.sqrt(Q);
            // Trigonometric form: the roots are -T + 2√Q·cos((θ + 2kπ)/3) for k = 0, 1, 2. In the
            // example, T = -2, 2√Q ≈ 1.1547 and θ = π/2, so the roots are 2 + 1 = 3, 2 − 1 = 1 and
            // 2 + 0 = 2.
            x1 = -T + r * Math.cos(dum1 / 3);
            x2 = -T + r * Math.cos((dum1 + 2 * Math.PI) / 3);
            x3 = -T + r * Math.cos((dum1 + 4 * Math.PI) / 3);
            if (i1 == 0) {
                rsol = rsol + "x = " + arrotonda(x1, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x1, 5) + (arrotonda(i1, 5) > 0 ? (" + " + arrotonda(i1, 5)) : (" - " + ((arrotonda(i1, 5)) * (-1))))+ "i\n";
            }
            if (i2 == 0) {
                rsol = rsol + "x = " + arrotonda(x2, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x2, 5) + (arrotonda(i2, 5) > 0 ? (" + " + arrotonda(i2, 5)) : (" - " + ((arrotonda(i2, 5)) * (-1))))+ "i\n";
            }
            if (i3 == 0) {
                rsol = rsol + "x = " + arrotonda(x3, 5) + "\n";
            } else {
                isol = isol + "x = " + arrotonda(x3, 5) + (arrotonda(i3, 5) > 0 ? (" + " + arrotonda(i3, 5)) : (" - " + ((arrotonda(i3, 5)) * (-1))))+ "i\n";
            }
            res = rsol + "\n" + isol;
        }
        return res;
    }

    public static String distanzaDuePunti(float xA, float yA, float xB, float yB) {
        // Euclidean distance. A(0,0) and B(3,4) give "5.0".
        return String.valueOf(Math.sqrt(Math.abs(((xB - xA) * (xB - xA))) + (yB - yA) * (yB - yA)));
    }

    public static String puntoMedioSegmento(float xA, float yA, float xB, float yB) {
        // Each coordinate is averaged. (1,2) and (3,6) give "M(2.0; 4.0)".
        String x = String.valueOf((xA + xB) / 2), y = String.valueOf((yA + yB) / 2);
        return "M(" + x + "; " + y + ")";
    }

    public static String coeffImplicita(float a, float b) {
        // Slope of ax + by + c = 0 is -a/b. A vertical line (b = 0) gives the error text.
        if (b == 0) return sbaglio;
        Float x = -a / b;
        if (x - x.intValue() == 0) return x.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction(-a / b); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + x;
    }

    public static String coeffDuePunti(float xA, float yA, float xB, float yB) {
        // Equal x values mean a vertical line, whose slope does not exist, so the message for that
        // is returned.
        if (xA == xB) return non_esiste;
        Float m = (yB - yA) / (xB - xA);
        if (m - m.intValue() == 0) return m.toString();  // intero
        FractionFormat fm = new FractionFormat();
        Fraction f = new Fraction((yB - yA) / (xB - xA)); // frazione
        return fm.format(f).replaceAll(" ", "") + " = " + m;
    }

    public static String coeffDuePuntiN(float xA, float yA, float xB, float yB) {
        if (xA == xB) return non_esiste;
        // Plain-decimal slope. rettaDuePunti needs this form because Float.parseFloat cannot read
        // the fraction text of coeffDuePunti.
        return String.valueOf((yB - yA) / (xB - xA));
    }

    public static String rettaDuePunti(float xA, float yA, float xB, float yB) {
        // m is computed before the checks. When xA == xB it holds the message text, but that
        // branch never parses it.
        String retta, m = coeffDuePuntiN(xA, yA, xB, yB);
        if (xA == xB) {
            retta = "x = " + String.valueOf(xA);
        } else if (yA == yB) {
            retta = "y = " + String.valueOf(yA);
        } else {
            // q is the intercept yA − m·xA. A(1,3) and B(2,5) give m = 2 and q = 1, so the result
            // is "y = 2.0x + 1.0".
            float mf = Float.parseFloat(m), q = -xA * mf + yA;
            String qs = "";
            // The sign is printed as a separate word and q made positive, so the output reads "-
            // 3.0" instead of "+ -3.0".
            if (q >= 0) {
                qs += "+ ";
            } else {
                qs += "- ";
                q *= -1;
            }
            qs += String.valueOf(q);
            if (q == 0) {
                // A zero intercept drops the constant term, and a slope of exactly 1 drops the
                // coefficient.
                retta = mf == 1 ? "y = x" : "y = " + m + "x";
            } else retta = mf == 1 ? "y = x " + qs : "y = " + m + "x " + qs;
        }
        return retta;
    }

    public static String fascioPunto(float xp, float yp) {
        // Pencil of lines through P: y − yp = m(x − xp), printed as y = mx − xp·m + yp. P(2,-3)
        // gives "y = mx - 2.0m - 3.0".
        String s = "y = mx ";
        if (xp >= 0) {
            s += "- ";
        } else {
            s += "+ ";
            xp *= -1;
        }
        s += String.valueOf(xp) + "m ";
        if (yp >= 0) {
            s += "+ ";
        } else {
            s += "- ";
            yp *= -1;
        }
        s += String.valueOf(yp);
        return s;
    }

    public static String distanzaPuntoRettaImp(float a, float b, float c, float xp, float yp) {
        return String.valueOf(Math.abs(a * xp + b * yp + c) / Math.sqrt(a * a + b * b));
    }

    public static String distanzaPuntoRettaEsp(float m, float q, float xp, float yp) {
        // y = mx + q is rewritten as mx − y + q = 0, so the normal has length √(1 + m²).
        return String.valueOf(Math.abs(m * xp - yp + q) / Math.sqrt(1 + m * m));
    }

    public static String sonoParalle(float m1, float m2) {
        // Lines are parallel when their slopes are equal. Exact float equality is used.
        return m1 == m2 ? sono_parallele : non_sono_parallele;
    }

    public static String sonoPerpendicolariEsp(float m1, float m2) {
        // Checks m1·m2 = −1 in the form m1 = −1/m2, with exact float equality.
        return m1 == -(1 / m2) ? sono_perpendicolari : non_sono_perpendicolari;
    }

    public static String sonoPerpendicolariImp(float a, float b, float a1, float b1) {
        // Two lines in implicit form are perpendicular when their normal vectors (a, b) and (a1,
        // b1) have a zero dot product.
        return (a * a1 + b * b1 == 0) ? sono_perpendicolari : non_sono_perpendicolari;
    }

    public static String eUnaCirconferenza(float a, float b, float c) {

        // For x² + y² + ax + by + c = 0 the centre is (−a/2, −b/2) and r² = xC² + yC² − c. A zero
        // r² still counts as a circle.
        float xC = -a / 2, yC = -b / 2;
        return (xC * xC + yC * yC - c >= 0) ? e_una_circonferenza : non_e_una_circonferenza;
    }

    public static String centroERaggioCirconferenza(float a, float b, float c) {

        float xC = -a / 2, yC = -b / 2;
        // With a = -2, b = 4, c = -4 the centre is (1, -2) and r² = 9. The result is "r = 3.0;
        // C(1.0; -2.0)".
        if (xC * xC + yC * yC - c >= 0) return "r = " + Math.sqrt(xC * xC + yC * yC - c) + ";  C(" + String.valueOf(xC) + "; " + String.valueOf((double) yC) + ")";
        else return non_e_una_circonferenza;
    }

    public static String daCentroERaggio(float xc, float yc, float radius) {
        // Expands (x − xc)² + (y − yc)² = r² into x² + y² − 2xc·x − 2yc·y + (xc² + yc² − r²) = 0,
        // printing each sign as a separate word.
        String eq = "x\u00B2 + y\u00B2 ";

        if (xc >= 0) {
            eq += "- ";
        } else {
            eq += "+ ";
            xc *= -1;
        }
        eq += String.valueOf(2 * xc) + "x ";
        if (yc >= 0) {
            eq += "- ";
        } else {
            eq += "+ ";
            yc *= -1;
        }
        eq += String.valueOf(2 * yc) + "y ";

        // xc and yc may have been negated above. Only their squares are used here, so the constant
        // is unchanged. Centre (1,-2) with radius 3 gives "x² + y² - 2.0x + 4.0y - 4.0 = 0".
        float k = xc * xc + yc * yc - radius * radius;
        if (k >= 0) {
            eq += "+ ";
        } else {
            eq += "- ";
            k *= -1;
        }
        eq += String.valueOf(k) + " = 0";
        return eq;
    }

    /**
     * Vertex of y = ax² + bx + c at (−b/2a, −Δ/4a). a = 0 gives infinite or NaN coordinates.
     */
    public static String verticeParabolaOrd(float aP, float bP, float cP) {
        String xv, yv;
        boolean r = false;

        // x
        Float x = -(bP / (2 * aP));
        if (x - x.intValue() == 0) xv = x.toString();  // intero
        else {
            xv = new FractionFormat().format(new Fraction(-(bP / (2 * aP)))).replaceAll(" ", "");
            // r records that at least one coordinate was shown as a fraction. In that case a
            // second line with both decimals is appended.
            r = true;
        }
        // y
        Float y = -((bP * bP - 4 * aP * cP) / (4 * aP));
        if (y - y.intValue() == 0) yv = y.toString();  // intero
        else {
            yv = new FractionFormat().format(new Fraction(-((bP * bP - 4 * aP * cP) / (4 * aP)))).replaceAll(" ", "");
            r = true;
        }
        // For 2, 3, 1 the result is "V(-3/4; -1/8)=\nV(-0.75; -0.125)". For 1, -2, 3 both
        // coordinates are whole, and the result is just "V(1.0; 2.0)".
        return "V(" + xv + "; " + yv + ")" + (r ? ("=\nV(" + String.valueOf(-(bP / (2 * aP))) + "; " + String.valueOf(-((bP * bP - 4 * aP * cP) / (4 * aP))) + ")") : "");
    }

    public static String fuocoParabolaOrd(float a, float b, float c) {

        // The focus y-coordinate is (1 - Δ)/4a and the directrix is y = -(1 + Δ)/4a. a = 0
        // gives infinite or NaN output.
        return "F(" + String.valueOf(-(b / (2 * a))) + "; " + String.valueOf((1 - (b * b) + 4 * a * c) / (4 * a)) + ")";
    }

    public static String asseParabolaOrd(float aP, float bP) {

        // Axis of symmetry of a vertical parabola, the vertical line through the vertex.
        return "x = " + String.valueOf(-(bP / (2 * aP)));
    }

    public static String direttriceParabolaOrd(float a, float b, float c) {

        // Directrix y = −(1 + Δ)/4a, where Δ = b² − 4ac.
        return "y = " + String.valueOf(-(1 + (b * b) - 4 * a * c) / (4 * a));
    }

    /**
     * Parabola x = ay² + by + c. The formulas are those of y = ax² + bx + c with the coordinates
     * swapped.
     */
    public static String verticeParabolaAsc(float a, float b, float c) {

        return "V(" + String.valueOf(-((b * b - 4 * a * c) / (4 * a))) + "; " + String.valueOf(-(b / (2 * a))) + ")";
    }

    public static String fuocoParabolaAsc(float a, float b, float c) {

        // Focus at ((1 − Δ)/4a; −b/2a), the swapped form of fuocoParabolaOrd.
        return "F(" + String.valueOf((1 - (b * b) + 4 * a * c) / (4 * a)) + "; " + String.valueOf(-(b / (2 * a))) + ")";
    }

    public static String asseParabolaAsc(float a, float b) {

        // The axis is horizontal, through the vertex's y.
        return "y = " + String.valueOf(-(b / (2 * a)));
    }

    public static String direttriceParabolaAsc(float a, float b, float c) {

        // The directrix is the vertical line x = −(1 + Δ)/4a.
        return "x = " + String.valueOf(-(1 + (b * b) - 4 * a * c) / (4 * a));
    }

    public static String fuochiEllisseX(float a, float b) {

        // Ellipse with its major axis on x needs a > b. Otherwise a² − b² is negative, the square
        // root is NaN and "NaN" is printed. a = 5 and b = 3 give c = 4.
        float c = (float) Math.sqrt(a * a - b * b);
        return "F'(" + String.valueOf(c) + " ; 0)" + "  F''(-" + String.valueOf(c) + "; 0)";
    }

    public static String verticiEllisseX(float a, float b) {

        return "A(\u00B1" + a + "; 0)  B(0; \u00B1" + b + ")";
    }

    public static String eccentricitaEllisseX(float a, float b) {

        float c = (float) Math.sqrt(a * a - b * b);
        // Eccentricity c/a. With a = 5 and b = 3 it is 0.8.
        return "e = " + (c / a);
    }

    public static String fuochiEllisseY(float a, float b) {

        // Major axis on y, so b > a is needed and c = √(b² − a²).
        float c = (float) Math.sqrt(b * b - a * a);
        return "F'(0 ; " + String.valueOf(c) + ")" + "  F''(0 ; -" + String.valueOf(c) + ")";
    }

    public static String verticiEllisseY(float a, float b) {

        return "A(\u00B1" + a + "; 0)  B(0; \u00B1" + b + ")";
    }

    public static String eccentricitaEllisseY(float a, float b) {

        float c = (float) Math.sqrt(b * b - a * a);
        // Eccentricity c/b for an ellipse elongated along y.
        return "e = " + (c / b);
    }

    public static String fuochiIperboleX(float a, float b) {

        // For a hyperbola c = √(a² + b²), which is real for any a and b. a = 3 and b = 4 give foci
        // at ±5.
        float c = (float) Math.sqrt(a * a + b * b);
        return "F'(" + String.valueOf(c) + " ; 0)" + "  F''(-" + String.valueOf(c) + "; 0)";
    }

    public static String verticiIperboleX(float a) {

        // The vertices are (±a, 0) on the transverse x axis.
        return "A'(" + String.valueOf(a) + " ; 0)" + "  A''(-" + String.valueOf(a) + "; 0)";
    }

    public static String eccentricitaIperboleX(float a, float b) {

        float c = (float) Math.sqrt(a * a + b * b);
        // c/a is always ≥ 1 for a hyperbola. With a = 3 and b = 4 it is 5/3.
        return "e = " + (c / a);
    }

    public static String fuochiIperboleY(float a, float b) {

        float c = (float) Math.sqrt(a * a + b * b);
        // Same c as the x-axis case, with the foci placed on the y axis.
        return "F'(0 ; " + String.valueOf(c) + ")" + "  F''(0; -" + String.valueOf(c) + ")";
    }

    public static String verticiIperboleY(float b) {

        return "A'(0 ; " + String.valueOf(b) + ")" + "  A''(0; -" + String.valueOf(b) + ")";
    }

    public static String eccentricitaIperboleY(float a, float b) {

        float c = (float) Math.sqrt(a * a + b * b);
        // With the transverse axis on y, the eccentricity is c/b.
        return "e = " + (c / b);
    }

    public static int[][] sommaMatrici(int row, int col, int[][] m1, int[][] m2) {

        // Sums element by element into a new row×col array. Both inputs must be at least that
        // large, or an ArrayIndexOutOfBoundsException is thrown. Sums wrap on int overflow.
        int[][] ris = new int[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                ris[i][j] = m1[i][j] + m2[i][j];
            }
        }
        return ris;
    }

    public static int[][] matricePerK(int k, int[][] m) {

        // Scales m in place and returns the same array, so the caller's matrix changes too. The
        // column count is read from row 0, so rows must all have that length.
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[0].length; j++) {
                m[i][j] = m[i][j] * k;
            }
        }
        return m;
    }

    public static int[][] prodottoMatrici(int[][] m1, int[][] m2) {

        // prodotto righe per colonne
        // primo fattore de essere nxm, secondo mxs dove n, m, s>0
        int col1 = m2[0].length;
        // The result is rows(m1)×cols(m2). The inner index runs over m1's columns, so m2 needs at
        // least that many rows. [1,2] times [[3],[4]] gives [[11]].
        int ris[][] = new int[m1.length][col1];
        for (int i = 0; i < m1.length; i++) {
            for (int j = 0; j < col1; j++) {
                int somma = 0;
                for (int h = 0; h < m1[0].length; h++) {
                    somma += (m1[i][h] * m2[h][j]);
                }
                ris[i][j] = somma;
            }
        }

        return ris;
    }

    public static int[][] matriceTrasposta(int[][] m) {

        // An r×c input gives a c×r result. A 2×3 matrix becomes 3×2.
        int[][] ris = new int[m[0].length][m.length];
        for (int i = 0; i < m[0].length; i++) {
            for (int j = 0; j < m.length; j++) {
                ris[i][j] = m[j][i];
            }
        }
        return ris;
    }

    /**
     * Laplace expansion along the first row, recursing down to 1×1 or 2×2. The matrix must be
     * square. An empty matrix gives 0. Cost grows factorially with size.
     */
    public static int determinanteMatrice(int[][] m) {

        int determinante = 0;
        if (m.length == 1) {
            determinante = m[0][0];
        } else if (m.length == 2) {
            determinante = m[0][0] * m[1][1] - m[0][1] * m[1][0];
        } else if (m.length > 2) {
            // A copy of row 0. These are the expansion coefficients.
            int rif[] = new int[m.length];  // riga di riferimento
            for (int i = 0; i < m.length; i++) {
                rif[i] = m[0][i];
            }
            // One buffer is reused for each column's minor. Every cell is rewritten on each pass,
            // so no values carry over between columns.
            int[][] nmtrx = new int[m.length - 1][m.length - 1];  // matrice secondaria di sotto determinanti
            for (int j = 0; j < m.length; j++) {
                for (int h = 1; h < m.length; h++) {
                    boolean trovato = false;
                    for (int l = 0; l < m.length; l++) {
                        // trovato marks that column j has been skipped. Later columns shift left
                        // by one to fill the gap in the minor.
                        if (!trovato && l == j) {
                            trovato = true;
                            continue;
                        } else {
                            nmtrx[h - 1][trovato ? (l - 1) : l] = m[h][l];
                            System.out.print(m[h][l] + " ");
                        }
                    }
                    System.out.println("");
                }
                int temp = rif[j];
                // Cofactor signs alternate along the row. For [[1,2,3],[0,1,4],[5,6,0]] the terms
                // are −24, +40 and −15, giving 1.
                if (j % 2 == 1) temp *= -1;
                determinante += determinanteMatrice(nmtrx) * temp;
            }
        }
        return determinante;

    }

    /**
     * The exact inverse as fractions, or null when the determinant is 0 and there is none.
     */
    public static Fraction[][] matriceInversa(int[][] m) {

        //A-1 = 1/(det(A)) • agg(A), the transpose of the cofactor matrix
        int det = determinanteMatrice(m);
        if (det == 0) return null;
        Fraction[][] inv = new Fraction[m.length][m.length];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m.length; j++) {
                // minor of m without row j and column i
                int[][] minore = new int[m.length - 1][m.length - 1];
                // Removing row j and column i, rather than row i and column j, builds the
                // transposed cofactor (the adjugate) directly. No separate transpose is needed.
                for (int h = 0, r = 0; h < m.length; h++) {
                    if (h == j) continue;
                    for (int l = 0, c = 0; l < m.length; l++) {
                        if (l != i) minore[r][c++] = m[h][l];
                    }
                    r++;
                }
                // A 1×1 matrix has an empty minor, which determinanteMatrice would give as 0. Its
                // cofactor is therefore set to 1, so the inverse is 1/det.
                int complemento = m.length == 1 ? 1 : determinanteMatrice(minore);
                // Fraction(num, den) reduces the ratio. For [[2,1],[1,1]], det = 1 and the inverse
                // is [[1,-1],[-1,2]].
                inv[i][j] = new Fraction((i + j) % 2 == 0 ? complemento : -complemento, det);
            }
        }
        return inv;
    }

    public static double arrotonda(double numero, int nCifreDecimali) {
        // Scales by 10ⁿ, rounds half up to a long, then scales back. arrotonda(3.141592, 2) gives
        // 314.1592, then 314, then 3.14.
        return Math.round(Math.pow(10, nCifreDecimali) * numero) / Math.pow(10, nCifreDecimali);
    }

    public static String tangenteCirconferenza(float a, float b, float c, float xp, float yp) {
        return null;
    }

    public static void ricaricaStringhe(Context cnt) {
        // Replaces every cached message with the text this Context resolves, so later results use
        // that Context's resources.
        sbaglio = cnt.getString(R.string.sbaglio);
        non_esiste = cnt.getString(R.string.non_esiste);
        sono_parallele = cnt.getString(R.string.sono_parallele);
        non_sono_parallele = cnt.getString(R.string.non_sono_parallele);
        sono_perpendicolari = cnt.getString(R.string.sono_perpendicolari);
        non_sono_perpendicolari = cnt.getString(R.string.non_sono_perpendicolari);
        e_una_circonferenza = cnt.getString(R.string.e_una_circonferenza);
        non_e_una_circonferenza = cnt.getString(R.string.non_e_una_circonferenza);
        raggio_dp = cnt.getString(R.string.raggio_dp);
        no_soluzioni = cnt.getString(R.string.no_soluzioni);
        soluzioni_reali = cnt.getString(R.string.soluzioni_reali);
        soluzioni_complesse = cnt.getString(R.string.soluzioni_complesse);
    }

    public static void inizializzaStringhe() {
        // Loads the same messages as ricaricaStringhe, but takes the Context from MainActivity.
        // The static initializer calls it.
        Context cnt = MainActivity.getContext();
        sbaglio = cnt.getString(R.string.sbaglio);
        non_esiste = cnt.getString(R.string.non_esiste);
        sono_parallele = cnt.getString(R.string.sono_parallele);
        non_sono_parallele = cnt.getString(R.string.non_sono_parallele);
        sono_perpendicolari = cnt.getString(R.string.sono_perpendicolari);
        non_sono_perpendicolari = cnt.getString(R.string.non_sono_perpendicolari);
        e_una_circonferenza = cnt.getString(R.string.e_una_circonferenza);
        non_e_una_circonferenza = cnt.getString(R.string.non_e_una_circonferenza);
        raggio_dp = cnt.getString(R.string.raggio_dp);
        no_soluzioni = cnt.getString(R.string.no_soluzioni);
        soluzioni_reali = cnt.getString(R.string.soluzioni_reali);
        soluzioni_complesse = cnt.getString(R.string.soluzioni_complesse);
    }

}
