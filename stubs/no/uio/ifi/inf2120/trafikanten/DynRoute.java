/*
 * Stand-in for the realtime departure service, written from the calls of this project. It is not
 * the service: it answers from the timetable in stubs/timetable.txt, which knows no delays.
 */
package no.uio.ifi.inf2120.trafikanten;

/**
 * One trip's call at a stop. Times are HH:MM; with no delays known, the expected times are the
 * scheduled ones, and a bus leaves a stop when it arrives.
 */
public class DynRoute {
	private final String tripID;
	private final String lineID;
	private final String lineText;
	private final String time;
	private final int stopSeqCount;

	DynRoute(String tripID, String lineID, String lineText, String time, int stopSeqCount) {
		this.tripID = tripID;
		this.lineID = lineID;
		this.lineText = lineText;
		this.time = time;
		this.stopSeqCount = stopSeqCount;
	}

	public String getTripID() {
		return tripID;
	}

	public String getLineID() {
		return lineID;
	}

	public String getLineText() {
		return lineText;
	}

	public String getExpectedDepatureTime() {
		return time;
	}

	public String getExpectedArrivalTime() {
		return time;
	}

	public String getScheduledDepatureTime() {
		return time;
	}

	public String getScheduledArrivalTime() {
		return time;
	}

	/** The place of this stop in the trip's calls, counted from 1. */
	public int getStopSeqCount() {
		return stopSeqCount;
	}

	public String getTripStatus() {
		return "scheduled";
	}

	public String messageContent() {
		return "(" + tripID + ", " + lineID + ", " + lineText + ", " + time + ", " + stopSeqCount + ")";
	}
}
