/*
 * Service subclass that adds nothing, so all behavior comes from the base DwService.
 */
package com.talvario.enterprise.firstcentralconnect;

public class DwService extends com.talvario.drivewell.app.DwService {

}
