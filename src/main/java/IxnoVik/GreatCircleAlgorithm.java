/*
 * Computes great-circle distances on a sphere of radius 6371, the Earth's mean radius in
 * kilometres, and converts coordinate strings to decimal degrees.
 */
package IxnoVik;

public class GreatCircleAlgorithm {

	public static double EARTH_RADIUS = 6371;
	
	public double GreatCircleDistance(double lon1, double lat1, double lon2, double lat2) {
		// Converts degrees to rad
		lon1 = deg2rad(lon1);
		lat1 = deg2rad(lat1);
		lon2 = deg2rad(lon2);
		lat2 = deg2rad(lat2);
		
		// Spherical law of cosines: p1+p2+p3 is the cosine of the central angle, and acos of it
		// times the radius gives the distance.
		double p1 = Math.cos(lat1)*Math.cos(lon1)*Math.cos(lat2)*Math.cos(lon2);
		double p2 = Math.cos(lat1)*Math.sin(lon1)*Math.cos(lat2)*Math.sin(lon2);
		double p3 = Math.sin(lat1)*Math.sin(lat2);
		
		double d = Math.acos(p1+p2+p3) * EARTH_RADIUS;
		return d;
		}
	
	public double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}
	
	public double DMS2deg(String dmsOrg) {
			// Drops the first character and one leading zero, then reads two digits each of
			// degrees, minutes and seconds; e.g. E0104512 gives 10 + 45/60 + 12/3600 ≈ 10.7533.
			String dms = dmsOrg.substring(1);
			String newDms = null;
			if(dms.startsWith("0")) {
				newDms = dms.substring(1);
			} else newDms = dms.substring(0);
			
			double degrees = Integer.parseInt(newDms.substring(0,2));
			double minutes = Integer.parseInt(newDms.substring(2,4));
			double seconds = Integer.parseInt(newDms.substring(4,6));
			
			double deg = degrees + minutes/60 + seconds/3600;
			
			return deg;

	}

}
