package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.utility.GlobalStorage;

import java.net.InetAddress;
import java.sql.Date;
import java.util.Calendar;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class RewardEngine implements Runnable {

    private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
    private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
    private static String ENTRY_FOR_STORING_DAY_SERVER = "ENTRY_FOR_STORING_DAY_SERVER";
    public static final String TIME_SERVER = "time-a.nist.gov";
    // System properties that name another NTP server and port; unset, TIME_SERVER on the NTP port
    // is asked. Tests and runs point them at a time server on this machine.
    public static final String TIME_SERVER_PROPERTY = "reward.timeserver";
    public static final String TIME_SERVER_PORT_PROPERTY = "reward.timeserver.port";
    public static final int MAX_REWARDS_DAYS = 6;

    private int daysCounter = 1;
    private long serverStoredDate = -1;
    private int serverStoredDayOfMonth = -1;
    private long currentServerDate = -1;
    RewardCallBack callBack;
    private Context conext;
    private boolean isRewardShown = false;
    private boolean updateDatabase = false;

    public void checkReward(RewardCallBack callBack, Context context, boolean updateDatabase) {
        this.updateDatabase = updateDatabase;
        this.callBack = callBack;
        this.conext = context;

        try {
            //reading the dayCounter flag value
            daysCounter = -1;
            // With no stored counter, daysCounter stays -1, which run() treats as a first visit.
            if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER) != null) {
                String daycounterValue = (String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER);
                daysCounter = Integer.parseInt(daycounterValue);
                System.out.println("globle day counter: ###############");
                System.out.println("globle day counter: " + daysCounter);

            }
            // The network fetch runs on its own thread, so the callbacks fire on that thread and
            // not on the caller's.
            Thread thread = new Thread(this);
            thread.start();

        } catch (Exception e) {

        }

    }

    private static Object sync = new Object();

    /**
     * Stored values are read before the new time is written, so run() compares against the
     * previous visit and not the current one.
     */
    private void storeAndUpdateDatesFromServer() throws Exception {

        // read time from db
        if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME) != null) {
            String timeLong = (String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME);
            serverStoredDate = Long.parseLong(timeLong);
            String dayLong = (String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER);
            serverStoredDayOfMonth = Integer.parseInt(dayLong);

        }

        //Creating NTP client to read date
        NTPUDPClient timeClient = new NTPUDPClient();
        InetAddress inetAddress = InetAddress.getByName(System.getProperty(TIME_SERVER_PROPERTY, TIME_SERVER));
        int port = Integer.parseInt(System.getProperty(TIME_SERVER_PORT_PROPERTY, "" + NTPUDPClient.DEFAULT_PORT));
        TimeInfo timeInfo;
        try {
            timeInfo = timeClient.getTime(inetAddress, port);
        } finally {
            timeClient.close();
        }
        // The time comes from the NTP reply, not the device clock, so changing the phone's date
        // has no effect on the counter.
        currentServerDate = timeInfo.getMessage().getTransmitTimeStamp().getTime();
        int day = getDay(currentServerDate);

        // With updateDatabase false, the time is fetched and compared but nothing is saved, so the
        // next call sees the same stored state.
        if (updateDatabase) {
            // store time in db
            GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, currentServerDate + "");
            GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER, "" + day);
        }

    }

    public void run() {
        try {
            // Any failure here (name lookup, network, a stored value that won't parse) ends in
            // nothingRetured, and the counter stays unchanged.
            storeAndUpdateDatesFromServer();

        } catch (Exception e) {

            System.out.println("======================================");
            e.printStackTrace();
            if (callBack != null) {
                callBack.nothingRetured();
            }

            return;
        }


        //checking if the dayCounter flag was not found in the db
        if (daysCounter == -1) {
            //check if the current date fetch form server was valid or not
            if (currentServerDate != -1) {
                //dayCounter counter is not found in db so sset it to 1
                daysCounter = 1;
                if (updateDatabase) {

                    //store the day counter to db
                    GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, daysCounter + "");
                }

            }

            //if its a valid server time then show the reward
            if (callBack != null && daysCounter != -1) {
                showReward();
                return;
            }
        }


        //check if current date is valid
        if (currentServerDate != -1 && serverStoredDate != -1) {

            //show the reward only if the day is different from the last stored day
            //and the current server time is later than the last stored server time
            int day = getDay(currentServerDate);

            // The counter advances only when the day of month differs and the fetched time is
            // strictly later than the stored one. A clock that reads earlier, or a visit on the
            // same day number (even a month later), reports nothingRetured.
            if (serverStoredDayOfMonth != day && currentServerDate > serverStoredDate) {

                //increase the the day counter as its a different, later day
                daysCounter++;

                if (updateDatabase) {

                    //save the new value to db
                    GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, daysCounter + "");
                }

            } else {
                //its a same day so we dont need to show the reward
                if (callBack != null) {
                    callBack.nothingRetured();

                }
                return;
            }
        }
        // This is also reached when a counter exists but no server time was stored; the counter is
        // then shown unchanged.
        if (callBack != null && daysCounter != -1) {
            showReward();
        } else {
            if (callBack != null) {
                callBack.nothingRetured();
            }
        }

    }

    /**
     * isRewardShown limits this engine instance to one showReward call.
     */
    private synchronized void showReward() {
        synchronized (sync) {
            if (isRewardShown == false) {
                callBack.showReward(daysCounter);
                isRewardShown = true;
            }

        }

    }

    /**
     * Calendar.getInstance() uses the device's default time zone, so days change at local
     * midnight.
     */
    private int getDay(long date) {

        Date date1 = new Date(date);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        return cal1.get(Calendar.DAY_OF_MONTH);
    }
}
