/*
 * A Shape whose Segments are read as a list and appended one at a time.
 */
package fr.pcsoft.wdjava.ui.graphics;

import java.util.List;

interface SegmentedShape extends Shape {
	List<Segment> getSegments();

	void add(Segment segment);
}
