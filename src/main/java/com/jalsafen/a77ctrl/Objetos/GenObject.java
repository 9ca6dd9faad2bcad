/*
 * Base for stored records. Each new instance gets a random UUID string as OID and creation and
 * modification dates and times from the device clock. The creator and modifier are "00" and
 * GCRecord is null. Subclasses call super(), so each of their records starts with these values.
 */
package com.jalsafen.a77ctrl.Objetos;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.UUID;

public class GenObject {
    public String OID = UUID.randomUUID().toString();
    public LocalDate CreateOnDate = LocalDate.now();
    public LocalTime CreateOnTime = LocalTime.now();
    public String CreateBy = "00";
    public LocalDate LastModifiedOnDate = LocalDate.now();
    public LocalTime LastModifiedOnTime = LocalTime.now();
    public String LastModifiedBy = "00";
    public String GCRecord = null;


    public GenObject() {

    }
}
