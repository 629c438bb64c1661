/*
 * Wraps a date given either as a "yyyy-MM-dd" string or as a Date, and keeps both the text and the
 * Date.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParameter {

    private static final String FORMAT = "yyyy-MM-dd";
    private String dateString;
    private Date date;

    public DateParameter(String dateString){
        this.dateString=dateString;
        // If parsing fails, the ParseException is dropped and date stays null, while toString
        // still returns the given text.
        try {
            date= new SimpleDateFormat(FORMAT).parse(dateString);
        } catch (ParseException e) {
        }
    }

    public String toString(){
        return this.dateString;
    }

    public Date value(){
        return this.date;
    }

    public DateParameter(Date date){
        this.dateString=new SimpleDateFormat(FORMAT).format(date);
        this.date=date;
    }
}
