/*
 * Stores currency amounts in an encoded form: add turns a plain amount v into (v*37+83)*61+46, and
 * get reverses those steps, returning 0 as soon as a step goes negative. The public methods decode
 * an encoded balance, apply a plain change, re-encode the result and keep it in gemsActual or
 * goldCoinsAtLevel.
 */
package com.garlevel.utility;

public class Currency {
    private int gemsActual;
    private int goldCoinsAtLevel;
    private int firstOperationFactor = 37;
    private int secondOperationFactor = 83;
    private int thirdOperationFactor = 61;
    private int fourthOperationFactor = 46;

    public int getOriginal(int value) {
        return get(value);
    }

    public int setAtStart(int value) {
        return add(value);
    }

    public int getGemsByAdd(int init, int value) {
        gemsActual = add(get(init) + value);
        return gemsActual;
    }

    public int getGemsBySub(int init, int value) {
        gemsActual = add(get(init) - value);
        return gemsActual;
    }

    public int getGoldCoinsByAdd(int init, int value) {
        goldCoinsAtLevel = add(get(init) + value);
        return goldCoinsAtLevel;
    }

    public int getGoldCoinsBySub(int init, int value) {
        goldCoinsAtLevel = add(get(init) - value);
        return goldCoinsAtLevel;
    }

    /**
     * Example: 16394 minus 46 is 16348, divided by 61 is 268, minus 83 is 185, and divided by 37
     * gives 5. So add(5) is 16394, and an encoded negative amount decodes to 0.
     */
    private int get(int value) {
        int temp = value - fourthOperationFactor;
        if (temp < 0) {
            return 0;
        }
        temp /= thirdOperationFactor;
        temp -= secondOperationFactor;
        if (temp < 0) {
            return 0;
        }
        return temp / firstOperationFactor;
    }

    private int add(int value) {
        int temp = value * firstOperationFactor + secondOperationFactor;
        temp = temp * thirdOperationFactor + fourthOperationFactor;
        return temp;
    }
}
