/*
 * Collects path commands as node objects in call order. Each builder method appends exactly one
 * node to the public nodes list; callers may also append to that list directly before handing it
 * to a vector builder.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PathNodeList {
    public final ArrayList nodes;

    /**
     * Fills the list from a JSON array instead, wrapping each object entry in a JsonRecord. A null
     * array gives an empty list, and entries that are not objects are skipped.
     */
    public PathNodeList(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new JsonRecord(item));
                }
            }
        }
        this.nodes = list;
    }

    public final void close() {
        this.nodes.add(CloseNode.INSTANCE);
    }

    public final void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        RelativeCurveNode node = new RelativeCurveNode(dx1, dy1, dx2, dy2, dx3, dy3);
        this.nodes.add(node);
    }

    public final void relativeVerticalLineTo(float dy) {
        RelativeVerticalLineNode node = new RelativeVerticalLineNode(dy);
        this.nodes.add(node);
    }

    public final void lineTo(float x, float y) {
        LineNode node = new LineNode(x, y);
        this.nodes.add(node);
    }

    public final void moveTo(float x, float y) {
        MoveNode node = new MoveNode(x, y);
        this.nodes.add(node);
    }

    public final void relativeLineTo(float dx, float dy) {
        RelativeLineNode node = new RelativeLineNode(dx, dy);
        this.nodes.add(node);
    }

    /**
     * Starts empty with room for 32 nodes before the list has to grow.
     */
    public PathNodeList() {
        this.nodes = new ArrayList(32);
    }
}
