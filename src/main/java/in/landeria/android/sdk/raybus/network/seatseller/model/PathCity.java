package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.io.Serializable;

/**
 * A city a bus passes through on its path.
 */
public class PathCity implements Serializable {
    private Long id;
    private String name;
}
