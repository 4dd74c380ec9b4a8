/*
 * Builds a random string of one or two characters: with even odds, an upper-case or lower-case
 * letter (65 is 'A', 97 is 'a', plus 0 to 25) comes before a single digit from 0 to 9.
 */
package com.galvetor.mommystore.view;

import java.util.Random;

public class LetterAndNum {

    public String getLetterAndNum() {
        String result="";
        Random random = new Random();
        int letterOrNum =  random.nextInt(2) % 2;
        if(letterOrNum==0){
            int choice =  random.nextInt(2) % 2==0?65:97;
            result+=(char)(choice + random.nextInt(26));
        }
        result+=String.valueOf(random.nextInt(10));
        return result;
    }
}
