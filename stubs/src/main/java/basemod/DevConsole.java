// Stand-in for the modding library's class of this name: only its logger.
package basemod;

import java.util.logging.Logger;

public class DevConsole {
    public static Logger logger = Logger.getLogger(DevConsole.class.getName());
}
