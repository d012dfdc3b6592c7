/*
 * Callbacks for an agent list: add an account, or log out or switch to the tapped agent.
 */
package uz.salesdoctor.listener;

import uz.salesdoctor.model.AgentData;

public interface AgentListClickListener {
    void addAccountOnClick();

    void agentLogoutOnClick(int position, AgentData agentData);

    void agentSwitchOnClick(int position, AgentData agentData);
}
