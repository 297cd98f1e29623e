/*
 * Unlike the TalkingData SDK, which reports account data to its service, these calls only write
 * log lines under its tag.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Small replacement for TalkingData's game account: it logs each field it would send.
 */
public class TDGAAccount {
    public enum AccountType { ANONYMOUS, QQ }

    public enum Gender { MALE }

    private final String mAccountId;

    private TDGAAccount(String accountId) {
        mAccountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.i(TalkingDataGA.TAG, "account " + accountId);
        return new TDGAAccount(accountId);
    }

    private void send(String field, Object value) {
        Log.i(TalkingDataGA.TAG, "account " + mAccountId + " " + field + "=" + value);
    }

    public void setAccountType(AccountType type) {
        send("accountType", type);
    }

    public void setLevel(int level) {
        send("level", level);
    }

    public void setGameServer(String gameServer) {
        send("gameServer", gameServer);
    }

    public void setAccountName(String accountName) {
        send("accountName", accountName);
    }

    public void setAge(int age) {
        send("age", age);
    }

    public void setGender(Gender gender) {
        send("gender", gender);
    }
}
