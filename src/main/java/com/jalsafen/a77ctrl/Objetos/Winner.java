/*
 * A medal record for a user, with the medal flags, the gold, silver and bronze users, and a date.
 * The no-argument constructor sets the strings to "", the ints to 0 and data to today, so no field
 * starts null.
 */
package com.jalsafen.a77ctrl.Objetos;

import java.time.LocalDate;

public class Winner extends GenObject{

    public String simple_user;
    public int medal;
    public int ismedal;
    public String simple_user_gold;
    public String simple_user_silver;
    public String simple_user_bronze;

    public LocalDate data;

    public Winner(){
        super();

        this.simple_user = "";
        this.medal = 0;
        this.ismedal = 0;
        this.simple_user_gold = "";
        this.simple_user_silver = "";
        this.simple_user_bronze = "";
        this.data = LocalDate.now();
    }

    /**
     * Every value is stored as given, so nulls passed here stay null, unlike the empty defaults of
     * the other constructor.
     */
    public Winner(String simple_user, int medal, int ismedal, String simple_user_gold, String simple_user_silver, String simple_user_bronze, LocalDate data) {
        super();
        this.simple_user = simple_user;
        this.medal = medal;
        this.ismedal = ismedal;
        this.simple_user_gold = simple_user_gold;
        this.simple_user_silver = simple_user_silver;
        this.simple_user_bronze = simple_user_bronze;
        this.data = data;
    }
}
