/*
 * Checks the distance and coordinate parsing of GreatCircleAlgorithm.
 */
package IxnoVik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GreatCircleAlgorithmTest {
	private final GreatCircleAlgorithm gca = new GreatCircleAlgorithm();

	@Test
	public void oneDegreeAlongAMeridianIsAbout111Km() {
		// 111.19 is 6371 × π / 180, one degree of arc in km.
		assertEquals(111.19, gca.GreatCircleDistance(10.75, 59.0, 10.75, 60.0), 0.01);
	}

	@Test
	public void dmsIsReadWithAndWithoutTheLeadingZero() {
		assertEquals(59 + 55 / 60.0 + 12 / 3600.0, gca.DMS2deg("N595512"), 1e-9);
		// The longitude degrees take three digits, here 010.
		assertEquals(10 + 45 / 60.0 + 12 / 3600.0, gca.DMS2deg("E0104512"), 1e-9);
	}
}
