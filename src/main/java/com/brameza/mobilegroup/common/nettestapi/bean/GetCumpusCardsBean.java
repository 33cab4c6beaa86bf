/*
 * Groups a card's number and name in a nested type; the outer class has no fields.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

/**
 * The user's campus cards; AdapterCurrentCardDataBean is the card chosen on the payment code screen.
 */
public class GetCumpusCardsBean {

    public static class AdapterCurrentCardDataBean {
        public String cardNo;
        public String cardName;
    }
}
